/*
 * Sends the refresh broadcast through the app's own context and runs the main looper so the
 * receiver handles it. Then it searches every broadcast the shadow application recorded for a
 * register action whose message-content extra holds the expected registration URI.
 */
package com.syradex.emu.receiver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat's refresh broadcast makes the app register itself with WeChat. */
@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {

    @Test
    public void weChatRefreshRegistersTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Receivers run on the main looper, so the register broadcast is not recorded until the
        // looper is idled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(i.getAction())
                        && "weixin://registerapp?appid=YOUR_WECHAT_APP_ID".equals(i.getStringExtra("_mmessage_content"))));
    }
}
