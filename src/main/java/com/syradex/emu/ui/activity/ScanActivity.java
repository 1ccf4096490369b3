/*
 * Runs a barcode scanner on top of the library's CaptureActivity through a CaptureController,
 * forwarding pause, resume, permission results, the saved orientation lock and destroy to it.
 * onCreate builds the controller from the launch intent and saved state and starts continuous
 * decoding, and key presses reach the scanner view before the activity.
 */
package com.syradex.emu.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.widget.a0_2;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import scanner.CaptureController;

public class ScanActivity extends CaptureActivity {
    public DecoratedBarcodeView barcodeView;
    public CaptureController captureManager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427724);
        this.barcodeView = (DecoratedBarcodeView) findViewById(2131230926);
        // Must exist before the lifecycle methods below run, since each of them dereferences
        // captureManager directly.
        CaptureController manager = new CaptureController(this, this.barcodeView);
        this.captureManager = manager;
        // bundle is null on first creation and, after a recreation, holds the
        // SAVED_ORIENTATION_LOCK value written in onSaveInstanceState.
        manager.initializeFromIntent(getIntent(), bundle);
        CaptureController current = this.captureManager;
        DecoratedBarcodeView decoratedView = current.barcodeView;
        BarcodeView scanView = decoratedView.getBarcodeView();
        a0_2 decodeCallback = new a0_2(decoratedView, current.callback, 26);
        // Switches the scanner to continuous decoding and starts the decoder
        scanView.decodeContinuous(decodeCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CaptureController manager = this.captureManager;
        // removeCallbacksAndMessages(null) drops every pending message and callback, so no queued
        // scanner work runs after destroy.
        manager.destroyed = true;
        manager.inactivityTimer.cancel();
        manager.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.captureManager.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super is not called; the grant results go only to the controller.
        this.captureManager.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.captureManager.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("SAVED_ORIENTATION_LOCK", this.captureManager.orientationLock);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The activity's own key handling runs only when the scanner view returns false.
        return this.barcodeView.onKeyDown(keyCode, keyEvent) || super.onKeyDown(keyCode, keyEvent);
    }
}
