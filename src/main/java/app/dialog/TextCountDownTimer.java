/*
 * Counts down for the given milliseconds in one-second steps, writing the remaining seconds into a
 * CountDownTimerTextView, then restores its send text and enables it at the end.
 */
package app.dialog;

import android.os.CountDownTimer;

import com.syradex.emu.view.CountDownTimerTextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class TextCountDownTimer extends CountDownTimer {
    public final CountDownTimerTextView textView;

    public TextCountDownTimer(CountDownTimerTextView textView, long j) {
        super(j, 1000);
        this.textView = textView;
    }

    @Override
    public void onTick(long j) {
        CountDownTimerTextView countDownTimerTextView = this.textView;
        // Integer division truncates, so 59500 ms left shows as 59; sentCountFormat must take one
        // long argument, such as %d.
        String format = String.format(countDownTimerTextView.sentCountFormat, Arrays.copyOf(new Object[]{Long.valueOf(j / 1000)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        countDownTimerTextView.setText(format);
    }

    @Override
    public void onFinish() {
        CountDownTimerTextView countDownTimerTextView = this.textView;
        countDownTimerTextView.setText(countDownTimerTextView.sendCodeText);
        countDownTimerTextView.setEnabled(true);
    }
}
