/*
 * Opens the VIP purchase page for a logged-in user before each test and follows two paths. One
 * picks the yearly plan, checks its price and opens the Alipay H5 pay activity for a result. It
 * then sends that activity's WebView on to the Alipay cashier url and hands the result back to the
 * VIP page, which must show a failed payment. The other checks that the open button sends a
 * logged-in user to the free VIP page.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.syradex.emu.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.PayResultDialog;

/** Open VIP: a plan, its price sheet, the Alipay H5 flow (the stand-in never pays), the result. */
@RunWith(RobolectricTestRunner.class)
public class OpenVIPActivityTest {
    private OpenVIPActivity vip;

    @Before
    public void setUp() {
        TestSupport.server();
        AccountSupport.logIn("13700004444");
        // as the mine tab opens it for a logged-in user
        vip = Robolectric.buildActivity(OpenVIPActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpenVIPActivity.class)).setup().get();
    }

    @Test
    public void yearPlanPaidThroughAlipayComesBackUnpaid() {
        vip.binding.yearPlan.performClick();
        assertEquals("您选择的订购：包年  78元", vip.getPriceBinding().selectedPlanText.getText().toString());
        vip.getPriceBinding().textButton.performClick();
        ShadowActivity.IntentForResult pay = shadowOf(vip).getNextStartedActivityForResult();
        H5AliPayActivity h5 = Robolectric.buildActivity(H5AliPayActivity.class, pay.intent).setup().get();
        WebView web = h5.webView;
        // The year plan's pay url carries membertype=5; only the prefix is checked, because the
        // query goes on after it.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://pay.example/wappay/pay.php?membertype=5&"));
        // the pay page (its script) sends the WebView on to Alipay's H5 cashier
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://mclient.alipay.com/h5pay/cashier.htm?out_trade_no=1");
        // Reaching the cashier url makes the pay activity finish with a result, which is then
        // delivered by hand because Robolectric does not pass results between separately built
        // activities.
        waitFor(h5::isFinishing);
        shadowOf(vip).receiveResult(pay.intent, shadowOf(h5).getResultCode(), shadowOf(h5).getResultIntent());
        PayResultDialog result = (PayResultDialog) ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        // No payment is made, so the result carries a failure and the dialog reports it.
        assertEquals("购买失败,原因:支付失败", result.getBinding().resultText.getText().toString());
    }

    @Test
    public void openButtonLeadsALoggedInUserToFreeVip() {
        vip.binding.openButton.performClick();
        assertEquals(FreeVIPActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }
}
