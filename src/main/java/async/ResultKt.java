package async;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import app.network.ApiClient;
import com.syradex.emu.logic.model.BaseBean;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Room-host helpers of the netplay screens.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /**
     * Reports this device's LAN address as the host address of the user's room (the lobby's
     * userhostroom call, the same one the emulator makes once it listens), in the background.
     * logFailure: whether a failed report is written to the log.
     */
    public static void sendLocalAddress(Context context, String ip, String unionId, final boolean logFailure) {
        HashMap<String, String> params = new HashMap<>();
        params.put("unionid", unionId);
        params.put("ipaddress", ip);
        ApiClient.api.updateHostRoom(params).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if (logFailure) {
                    Log.e("sendLocalAddress", "host address not reported", t);
                }
            }
        });
    }
}
