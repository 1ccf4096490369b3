// Stand-in for an androidx.profileinstaller internal (the initializer's delayed task) that R8
// merged into app.concurrent.TaskRunnable (mode 5, which the app never constructs): writes the
// profile (ProfileInstaller.writeProfile) off the main thread.
package a1;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class g_2 implements Runnable {
    public final Context a;
    public final int b;

    public g_2(Context context, int id) {
        this.a = context;
        this.b = id;
    }

    @Override
    public void run() {
        final Context context = a.getApplicationContext() != null ? a.getApplicationContext() : a;
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
