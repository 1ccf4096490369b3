/*
 * Registers an app ID with the WeChat API each time this receiver gets a broadcast, whatever the
 * intent holds.
 */
package com.syradex.emu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        WXAPIFactory.createWXAPI(context, null, false)
                .registerApp("YOUR_WECHAT_APP_ID");
    }
}
