package listener;

import android.os.Message;

import androidx.annotation.NonNull;

import com.game.game_helper.bean.TeamResultInfo;
import com.game.game_helper.service.FloatWindowService;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of /api/tft/surgery: the teams go to the window's handler as message 0. On a failed call, a non-2xx status or a code other than "200" nothing is posted and the
 * shown list stays as it was.
 */
public class SurgeryCallback implements Callback {
    public final FloatWindowService service;

    public SurgeryCallback(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (!response.isSuccessful() || response.body() == null) {
            if (response.body() != null) {
                response.body().close();
            }
            return;
        }
        TeamResultInfo info = new Gson().fromJson(response.body().string(), TeamResultInfo.class);
        if (info != null && "200".equals(info.getCode())) {
            Message msg = new Message();
            msg.what = 0;
            msg.obj = info.getData();
            service.handler.sendMessage(msg);
        }
    }
}
