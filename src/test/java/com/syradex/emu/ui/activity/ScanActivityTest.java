/*
 * Checks that the scan activity, opened through a ScanOptions intent with the beep off, returns a
 * decoded QR text to its caller. A back-facing camera is registered with ShadowCamera and the
 * camera permission is granted, so the scanner can open. No frame is actually decoded: a
 * decode-succeeded message carrying a BarcodeResult is posted to the barcode view's result
 * handler, as the decoder thread does.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ScanOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;

/** The QR scan screen: decodes continuously and hands the decoded text back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Test
    public void handsTheDecodedTextBackToTheCaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Intent intent = new ScanOptions().setCaptureActivity(ScanActivity.class).setBeepEnabled(false).createScanIntent(app);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();

        // the decoder thread's answer for a frame, sent to the scan view as the library's decoder does
        BarcodeView view = scan.barcodeView.getBarcodeView();
        // resultHandler is a private field of BarcodeView, so it is read by reflection.
        Field resultHandler = BarcodeView.class.getDeclaredField("resultHandler");
        resultHandler.setAccessible(true);
        Result decoded = new Result("http://lobby.example/room/5001", null, null, BarcodeFormat.QR_CODE);
        ((Handler) resultHandler.get(view)).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(decoded, null)).sendToTarget();

        // The message is handled on the main looper, so the finish is polled. The result must be
        // RESULT_OK, with the text and the format name QR_CODE in the Intents.Scan extras.
        waitFor(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent answer = shadowOf(scan).getResultIntent();
        assertEquals("http://lobby.example/room/5001", answer.getStringExtra(Intents.Scan.RESULT));
        assertEquals("QR_CODE", answer.getStringExtra(Intents.Scan.RESULT_FORMAT));
    }
}
