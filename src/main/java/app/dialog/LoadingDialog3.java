package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.binding.TwoLineTextBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The two-line wait dialog (layout dialog_two_line: a title and a line of text) that the cheat list
 * of the game-start dialog shows while the reward ad is not loaded yet (MultiTypeAdapter mode 2
 * builds it lazily through androidx.lifecycle.i_2 kind 17; its binding comes from kind 26).
 */
public final class LoadingDialog3 extends Dialog {
    public final Context context;
    public final Lazy bindingLazy;

    public LoadingDialog3(Context context) {
        super(context, 2131756121);
        this.context = context;
        this.bindingLazy = LazyKt.lazy(new androidx.lifecycle.i_2(26, this));
    }

    public final TwoLineTextBinding getBinding() {
        return (TwoLineTextBinding) bindingLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
    }
}
