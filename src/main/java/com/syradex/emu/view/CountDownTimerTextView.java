/*
 * Text view that shows sendingText from construction and carries a 60000 ms countdown length and a
 * format with a %d slot for the remaining count; countDownTimer is left null here.
 */
package com.syradex.emu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.TextCountDownTimer;

public final class CountDownTimerTextView extends AppCompatTextView {
    public TextCountDownTimer countDownTimer;
    /**
     * 倒计时总时长，默认60秒
     */
    public final long countDownMillis = 60000L;
    public final String sendingText = "发送验证码";

    /**
     * %d takes an integer, so a count of 42 puts 42 inside the parentheses.
     */
    public final String sentFormat = "已发送（%d）";

    /** The names TextCountDownTimer reads (sendingText, sentFormat). */
    public final String sendCodeText = sendingText;
    public final String sentCountFormat = sentFormat;

    public CountDownTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setText(sendingText);
    }

}
