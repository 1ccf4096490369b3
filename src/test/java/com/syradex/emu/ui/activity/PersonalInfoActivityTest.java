/*
 * Drives the profile screen of a logged-in user under Robolectric against the in-process test
 * server from TestSupport. Each change is checked both on the server's user record and in
 * AppPreferences. Server round trips are asynchronous, so results are polled with waitFor instead
 * of being asserted right after a click. Dialogs and the activities the page starts are reached
 * through Robolectric shadows.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.dialog.InputDialog;
import app.util2.AppPreferences;

/** Profile: the signed-in user's name and phone, a new avatar, a new nickname, WeChat bound, log out. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    private PersonalInfoActivity page;

    /**
     * Order matters here: the server must exist before logIn, and logIn must finish before the
     * activity is set up, because the first test reads the stored phone straight after setup.
     */
    @Before
    public void setUp() {
        TestSupport.server();
        AccountSupport.logIn("13900003333");
        // as the mine tab opens it for a logged-in user
        page = Robolectric.buildActivity(PersonalInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class)).setup().get();
    }

    @Test
    public void newNicknameIsSavedOnTheServerAndShown() {
        // The phone is shown masked: of 13900003333 the first three and last four digits stay and
        // the middle four become asterisks.
        assertEquals("139****3333", page.getBinding().phoneText.getText().toString());
        page.getBinding().nameItem.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof InputDialog);
        ((EditText) input.findViewById(R.id.input_edit)).setText("  街机王 ");
        // The typed text has leading and trailing spaces, so the checks below also show that the
        // name is trimmed to 街机王 before it is saved.
        input.findViewById(R.id.input_ok).performClick();
        // Polled because the update reaches the server asynchronously; the label and
        // AppPreferences are checked only once the server holds the new name.
        waitFor(() -> "街机王".equals(TestSupport.server().user("13900003333").username));
        waitFor(() -> "街机王".equals(page.getBinding().nameText.getText().toString()));
        assertEquals("街机王", AppPreferences.getUser().getUsername());
    }

    @Test
    public void pickedAvatarIsCroppedUploadedAndKept() throws Exception {
        // Both permissions are granted up front, so the flow below can reach the picker without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // the app's Roms folder, where the crop goes, exists once the app has started on a device
        new File(Environment.getExternalStorageDirectory(), "Roms").mkdirs();
        // An 80x60 PNG in the cache dir is the image the picker hands back.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page.getBinding().avatarItem.performClick();
        // The picker itself is never run: its result is fed back as RESULT_OK with the picked path
        // in the select_result extra.
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(picked.getPath()))));
        // Receiving the pick makes the page start the crop screen. The crop activity is built from
        // that same intent, and the result saveAndFinish sets is relayed back to the page.
        ShadowActivity.IntentForResult crop = shadowOf(page).getNextStartedActivityForResult();
        ClipPictureActivity clip = Robolectric.buildActivity(ClipPictureActivity.class, crop.intent).setup().get();
        clip.saveAndFinish();
        shadowOf(page).receiveResult(crop.intent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        // The uploaded avatar's name must contain avatar_ plus the union id, first on the server
        // and then in the stored user.
        String unionId = AppPreferences.getUnionId();
        waitFor(() -> TestSupport.server().user(unionId).logo.contains("avatar_" + unionId));
        waitFor(() -> AppPreferences.getUser().getLogo().contains("avatar_" + unionId));
    }

    @Test
    public void weChatIsBoundToTheSignedInUser() {
        // Tapping bind sends a SendAuth request, and the reply is built by hand with ERR_OK and
        // the code bind1.
        page.getBinding().wechatItem.performClick();
        // WeChat answers the SendAuth request through the app's entry activity
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "bind1";
        entry.onResp(resp);
        // The test server turns code bind1 into openid wx_bind1. That value must reach both the
        // stored user and the server record for the signed-in phone.
        waitFor(() -> "wx_bind1".equals(AppPreferences.getUser().getOpenid()));
        assertEquals("wx_bind1", TestSupport.server().user("13900003333").openid);
    }

    @Test
    public void blankNicknameIsRefusedAndLogoutClearsTheUser() {
        // A nickname of only spaces is refused, and the dialog stays open after OK.
        page.getBinding().nameItem.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_edit)).setText("   ");
        input.findViewById(R.id.input_ok).performClick();
        assertTrue(input.isShowing());

        // Logout is checked without waitFor: the page finishes and both the user and the union id
        // are gone from AppPreferences immediately.
        page.getBinding().logoutButton.performClick();
        assertTrue(page.isFinishing());
        assertNull(AppPreferences.getUser());
        assertNull(AppPreferences.getUnionId());
    }
}
