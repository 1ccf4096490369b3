package app.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syradex.emu.R;

/**
 * Base of the app's activity dialogs: a Dialog in the app's base dialog style, whose subclasses
 * set their content in onCreate and fill it in onStart.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(AppCompatActivity activity) {
        super(activity, R.style.CBaseDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
