package listener;

import android.os.Message;

import androidx.annotation.NonNull;

import com.game.game_helper.bean.EquipmentListInfo;
import com.game.game_helper.service.FloatWindowService;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of /api/tft/type: the two item id lists (base items, then combined items) go to the window's handler as message 4, which needs both. On a failed call, a non-2xx status or a code other than "200" nothing is posted and the
 * shown list stays as it was.
 */
public class EquipmentTypeCallback implements Callback {
    public final FloatWindowService service;

    public EquipmentTypeCallback(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            return;
        }
        EquipmentListInfo info = new Gson().fromJson(response.body().string(), EquipmentListInfo.class);
        if (info != null && "200".equals(info.getCode()) && info.getData() != null && info.getData().size() >= 2) {
            Message msg = new Message();
            msg.what = 4;
            msg.obj = info.getData();
            service.handler.sendMessage(msg);
        }
    }
}
