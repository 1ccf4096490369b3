package androidx.recyclerview.widget;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lambda: retrofit callbacks merged into one class; the id picks the body.
 * 3: RetroActivity's updateHostRoom report (the host's address and port of a netplay room); the
 * answer is only logged.
 */
public final class u0_2 implements Callback {
    public final int id;
    public final Object target;

    public u0_2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Log.i("RetroActivity", "updateHostRoom: " + response.code());
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Log.e("RetroActivity", "updateHostRoom failed", t);
    }
}
