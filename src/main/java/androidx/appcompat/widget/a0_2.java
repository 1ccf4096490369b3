package androidx.appcompat.widget;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

/**
 * Lambda: barcode callbacks merged into one class; the id picks the body.
 * 26: ScanActivity's continuous decoding: each possible result point is drawn on the scan view's
 * viewfinder, and the result and points are handed on to the capture controller's callback.
 */
public final class a0_2 implements BarcodeCallback {
    public final DecoratedBarcodeView view;
    public final BarcodeCallback callback;
    public final int id;

    public a0_2(DecoratedBarcodeView view, BarcodeCallback callback, int id) {
        this.view = view;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final void barcodeResult(BarcodeResult result) {
        this.callback.barcodeResult(result);
    }

    @Override
    public final void possibleResultPoints(List<ResultPoint> points) {
        for (ResultPoint point : points) {
            this.view.getViewFinder().addPossibleResultPoint(point);
        }
        this.callback.possibleResultPoints(points);
    }
}
