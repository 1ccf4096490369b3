// Stand-in for a Glide internal (the pre-API-24 connectivity monitor: its executor g) that R8
// merged into app.concurrent.ActionReceiver (kind 1, which the app never constructs); a() re-reads
// whether a network is connected.
package com.bumptech.glide.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class t_2 {
    public static final Executor g = Executors.newSingleThreadExecutor();

    public final Context context;
    public volatile boolean connected;

    public t_2(Context context) {
        this.context = context;
    }

    public void a() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
    }
}
