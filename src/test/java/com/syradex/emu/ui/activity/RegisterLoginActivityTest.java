/*
 * Tests the login screen from three sides: the mine tab sending a logged-out user to it, a WeChat
 * sign-in that then requires a phone, and inputs that must keep the user logged out. setUp starts
 * the test server, binds the download service, grants storage and logs out, so each test begins
 * with no stored user. WeChat's reply is simulated by building WXEntryActivity and calling onResp.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syradex.emu.R;

import com.syradex.emu.TestSupport;
import com.syradex.emu.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import app.applist.ui.MineFragment;
import app.util2.AppPreferences;
import server.GameServer;

/** Login: the mine tab's gate, phone + SMS code sign-in, the header afterwards, WeChat with a phone bound. */
@RunWith(RobolectricTestRunner.class)
public class RegisterLoginActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.bindDownloadService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountSupport.logOut();
    }

    @Test
    public void loggedOutUserIsSentToLoginThenSeesNameAndVipStateOnMineTab() {
        // Tapping navigation item index 2 opens the mine tab. Idling the main looper lets the
        // fragment transaction finish before the fragment is looked up by tag f2.
        ActivityController<MainActivity> app = AccountSupport.startApp();
        MainActivity main = app.get();
        main.getBinding().mainNavigationBar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
        assertEquals("注册/登陆", mine.binding.userName.getText().toString());
        // While logged out, the gift entry starts the login activity, and that intent is then used
        // to log in.
        mine.binding.myGift.performClick();
        Intent gate = shadowOf(main).getNextStartedActivity();
        assertEquals(RegisterLoginActivity.class.getName(), gate.getComponent().getClassName());

        AccountSupport.logIn(gate, "13800001111");
        GameServer.User user = TestSupport.server().user("13800001111");
        assertEquals(user.unionid, AppPreferences.getUnionId());
        // The name is checked only after pause and resume, so the header is expected to refresh on
        // resume.
        app.pause().resume();
        assertEquals("玩家1111", mine.binding.userName.getText().toString());
        // The VIP text depends on a server call and is therefore polled; a new user shows
        // to_be_renewed.
        waitFor(() -> mine.getString(R.string.to_be_renewed).equals(mine.binding.vipText.getText().toString()));
    }

    @Test
    public void weChatUserWithoutPhoneBindsOneAndIsSignedIn() {
        RegisterLoginActivity login = Robolectric.buildActivity(RegisterLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.register_login_agreement)).setChecked(true);
        // The agreement is ticked first, since the last test shows the login button refusing
        // without it.
        login.findViewById(R.id.register_login_wx).performClick();
        // WeChat answers the SendAuth request through the app's entry activity
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wxcode1";
        entry.onResp(resp);
        // the login screen's and the entry's WeChat clients both use the id AppRegister registers
        assertEquals(List.of(true, true), ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .filter(l -> l.msg.startsWith("<init>")).map(l -> l.msg.contains("appId = YOUR_WECHAT_APP_ID,")).collect(Collectors.toList()));
        // A WeChat account with no phone is not signed in yet: the tip asks for a phone, and no
        // user is stored.
        TextView tip = login.findViewById(R.id.register_login_tip);
        waitFor(() -> "为了您的账户安全，请绑定手机号".equals(tip.getText().toString()));
        assertNull(AppPreferences.getUser());

        // Logging in with phone and code then binds the WeChat openid to that phone's server
        // account, whose union id becomes the stored one.
        AccountSupport.enterPhoneAndCode(login, "13800008888");
        login.findViewById(R.id.register_login_button).performClick();
        waitFor(login::isFinishing);
        assertEquals("wx_wxcode1", AppPreferences.getUser().getOpenid());
        assertEquals(TestSupport.server().user("13800008888").unionid, AppPreferences.getUnionId());
    }

    @Test
    public void wrongCodeOrUntickedAgreementKeepsTheUserLoggedOut() {
        RegisterLoginActivity login = Robolectric.buildActivity(RegisterLoginActivity.class).setup().get();
        // The agreement is left unticked, so the first click is refused with a toast.
        AccountSupport.enterPhoneAndCode(login, "13800002222");
        login.findViewById(R.id.register_login_button).performClick();
        assertEquals("请先阅读并同意相关《服务条款》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.register_login_agreement)).setChecked(true);
        ((EditText) login.findViewById(R.id.register_login_code)).setText("999999x");
        // A wrong code brings no state change to wait for, so the test lets 1500 ms pass and then
        // checks that the page is still open and no user is stored.
        login.findViewById(R.id.register_login_button).performClick();
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(login.isFinishing());
        assertNull(AppPreferences.getUser());
    }
}
