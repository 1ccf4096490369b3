// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to com.journeyapps.barcodescanner.CaptureManager (zxing-android-embedded).
// The built app read the manager's private state directly (the scan view, the result callback,
// the destroyed flag, the inactivity timer, the handler and the orientation lock); this subclass
// keeps that state in public fields of its own and hands the lifecycle calls on to the library.
package scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.android.InactivityTimer;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class CaptureController extends CaptureManager {
    public final Activity activity;
    public final DecoratedBarcodeView barcodeView;
    public final Handler handler;
    public final InactivityTimer inactivityTimer;
    public final BeepManager beepManager;
    public final BarcodeCallback callback;
    public boolean destroyed;
    public int orientationLock = -1;

    public CaptureController(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.activity = activity;
        this.barcodeView = barcodeView;
        this.handler = new Handler(Looper.getMainLooper());
        this.inactivityTimer = new InactivityTimer(activity, activity::finish);
        this.beepManager = new BeepManager(activity);
        // As the library's own callback: stop scanning, beep, then return the result to the caller.
        this.callback = new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                CaptureController.this.barcodeView.pause();
                CaptureController.this.beepManager.playBeepSoundAndVibrate();
                CaptureController.this.handler.post(() -> returnResult(result));
            }
        };
    }

    @Override
    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.orientationLock = savedInstanceState.getInt("SAVED_ORIENTATION_LOCK", -1);
        }
        super.initializeFromIntent(intent, savedInstanceState);
        // as the library's manager does with its own beep manager
        if (intent != null && !intent.getBooleanExtra(Intents.Scan.BEEP_ENABLED, true)) {
            this.beepManager.setBeepEnabled(false);
        }
    }

    @Override
    protected void lockOrientation() {
        super.lockOrientation();
        this.orientationLock = this.activity.getRequestedOrientation();
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, new String[0], grantResults);
    }
}
