package app.ads;

import android.app.Activity;

import com.syradex.emu.logic.model.BaseBean;

import app.toast.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's answer to a watched reward video (free VIP time): its message is shown on the
 * activity that played the video.
 */
public final class RewardResultCallback implements Callback<BaseBean> {
    public final Activity activity;

    public RewardResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        BaseBean body = response.body();
        if (body != null && body.getMsg() != null) {
            ToastUtils.showInActivity(body.getMsg(), 0, activity);
        }
    }

    @Override
    public void onFailure(Call<BaseBean> call, Throwable t) {
        ToastUtils.logException("reward video report failed", t, "RewardResultCallback");
    }
}
