// Stand-in for a Glide internal (the connectivity re-check task) that R8 merged into
// app.concurrent.ActionReceiver (kind 1, which the app never constructs).
package com.bumptech.glide.manager;

public class s_2 implements Runnable {
    public final t_2 a;
    public final int b;

    public s_2(t_2 owner, int id) {
        this.a = owner;
        this.b = id;
    }

    @Override
    public void run() {
        a.a();
    }
}
