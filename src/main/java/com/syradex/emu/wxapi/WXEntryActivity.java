package com.syradex.emu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syradex.emu.logic.model.LoginBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import app.event.LoginEvent;
import app.network.ApiClient;
import app.toast.ToastUtils;
import app.util.AppUtil;
import app.util2.AppPreferences;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * WeChat's answer to the SendAuth requests (the class WeChat opens: package.wxapi.WXEntryActivity).
 * The authorisation code goes to the server by the screen that asked (AppUtil.selectedIndex):
 * 3, the login screen: api/wxlogin, whose user comes back to RegisterLoginActivity as a LoginEvent
 * (type 3; a user with no phone is then asked to bind one); 1, the profile page: api/phonebingwx,
 * which binds the WeChat account to the signed-in user.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtils.show("微信授权失败", 0);
            finish();
            return;
        }
        Map<String, Object> params = ApiClient.buildCommonParams();
        params.put("code", ((SendAuth.Resp) resp).code);
        final boolean bind = AppUtil.selectedIndex == 1;
        Call<LoginBean> call;
        if (bind) {
            params.put("unionid", AppPreferences.getUnionId());
            call = ApiClient.api.bindPhoneWx(params);
        } else {
            call = ApiClient.api.loginWx(params);
        }
        call.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> c, Response<LoginBean> response) {
                runOnUiThread(() -> answer(response.body(), bind));
            }

            @Override
            public void onFailure(Call<LoginBean> c, Throwable t) {
                runOnUiThread(() -> answer(null, bind));
            }
        });
    }

    private void answer(LoginBean bean, boolean bind) {
        if (bean == null || !"1".equals(bean.getStatus())) {
            ToastUtils.show(bean != null && bean.getMsg() != null ? bean.getMsg() : "微信登录失败", 0);
        } else if (bind) {
            AppPreferences.saveUser(bean.getData());
            ToastUtils.show("绑定成功", 0);
        } else {
            // A user with a phone is signed in at once (the login screen stores the user); one
            // without a phone is stored only after binding a phone.
            if (bean.getData().getPhone() != null && !bean.getData().getPhone().isEmpty()) {
                AppPreferences.prefs.edit().putString("union_id", bean.getData().getUnionid()).apply();
            }
            EventBus.getDefault().post(new LoginEvent(3, bean.getData()));
        }
        finish();
    }
}
