/*
 * Supplies values for ExitActivity by kind. Kind 0 inflates the exit layout and binds it into an
 * ExitBinding, failing fast if a required child is absent; every other kind returns an
 * ExitReceiver for the activity.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.ui.activity.ExitActivity;

import app.binding.ExitBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import views.ViewFinder;

public final class ExitLazyInit extends Lambda implements Function0 {
    public final int kind;
    public final ExitActivity activity;

    public ExitLazyInit(ExitActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Inflated with no parent and attachToRoot false, so the view comes back
                    // detached for the activity to install.
                    View view = activity.getLayoutInflater().inflate(2131427365, null, false);
                    // missingId always holds the id being checked, so the exception names the
                    // first absent view. For example, if the RecyclerView lookup returns null, the
                    // second id is reported.
                    int missingId = 2131231076;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131231076);
                    if (textView != null) {
                        missingId = 2131232154;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131232154);
                        if (recyclerView != null) {
                            missingId = 2131232176;
                            TextView secondTextView = (TextView) ViewFinder.findChildViewById(view, 2131232176);
                            if (secondTextView != null) {
                                missingId = 2131232398;
                                // This fourth view only has to exist; it is not passed to the
                                // binding.
                                if ((TextView) ViewFinder.findChildViewById(view, 2131232398) != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type fails with ClassCastException.
                                    return new ExitBinding((ConstraintLayout) view, textView, recyclerView, secondTextView);
                                }
                            }
                        }
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                return new ExitReceiver(activity);
        }
    }
}
