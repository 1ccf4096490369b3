package listener;

import android.os.Message;

import androidx.annotation.NonNull;

import com.game.game_helper.bean.ContactResultInfo;
import com.game.game_helper.service.FloatWindowService;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of /api/tft/vocation: the jobs go to the window's handler as message 6. On a failed call, a non-2xx status or a code other than "200" nothing is posted and the
 * shown list stays as it was.
 */
public class JobCallback implements Callback {
    public final FloatWindowService service;

    public JobCallback(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        ContactResultInfo info = new Gson().fromJson(response.body().string(), ContactResultInfo.class);
        if (info != null && "200".equals(info.getCode())) {
            Message msg = new Message();
            msg.what = 6;
            msg.obj = info.getData();
            service.handler.sendMessage(msg);
        }
    }
}
