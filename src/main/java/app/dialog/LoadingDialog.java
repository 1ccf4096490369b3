/*
 * Shows a loading layout the user cannot cancel and animates its tv_loading text while visible.
 * Each start creates a repeating animator that feeds ViewAnimationListener, and each stop cancels
 * it.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.syradex.emu.R;

import view.walk.ViewAnimationListener;

import app.ui.callbacks.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    
    public ValueAnimator animator;
    public String message;

    public LoadingDialog(BaseActivity context) {
        super(context, 2131756121);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427414);
        setCancelable(false);
    }

    public void onStart() {
        super.onStart();
        TextView tv = findViewById(R.id.tv_loading);
        // With linear timing and integer truncation, the value holds 0, 1 and 2 for about 667 ms
        // each of the 2000 ms cycle; 3 appears only at its end.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 3);
        valueAnimator.setDuration(2000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(-1);
        valueAnimator.addUpdateListener(new ViewAnimationListener(tv, this, 1));
        valueAnimator.start();
        animator = valueAnimator;
    }

    public void onStop() {
        super.onStop();
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            // The animator repeats forever, so without this cancel it keeps running after the
            // dialog stops.
            valueAnimator.cancel();
        }
    }

}
