/*
 * Builds lazily created objects for RegisterLoginActivity. Kind 0 creates the WXAPIFactory API
 * object; every other kind inflates the register/login layout and binds it into a
 * RegisterLoginBinding. The binding branch looks up sixteen child ids in a fixed order, keeps nine
 * of them plus the root, and throws a NullPointerException naming the first absent one.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syradex.emu.ui.activity.RegisterLoginActivity;
import com.syradex.emu.view.CountDownTimerTextView;

import app.binding.RegisterLoginBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import views.ViewFinder;

public final class RegisterLoginLazyInit extends Lambda implements Function0 {
    /**
     * Only 0 is special; negative or larger values all take the binding branch.
     */
    public final int kind;
    public final RegisterLoginActivity activity;

    /**
     * The activity is used both to inflate the layout and as the context for the API object.
     */
    public RegisterLoginLazyInit(RegisterLoginActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new object; nothing is cached in this class.
        switch (this.kind) {
            case 0:
                // The false third argument turns off signature checking in createWXAPI.
                return WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
            default:
                {
                    // Inflated with no parent and attachToRoot false, so the detached root is
                    // returned inside the binding.
                    View view = activity.getLayoutInflater().inflate(2131427385, null, false);
                    // missingId is updated before each lookup; if this first lookup fails, the
                    // message names this first id.
                    int missingId = 2131230891;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131230891);
                    if (imageView != null) {
                        missingId = 2131232156;
                        CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, 2131232156);
                        if (checkBox != null) {
                            missingId = 2131232157;
                            // A presence-only check: the Barrier must exist in the layout but is
                            // not passed to the binding.
                            if ((Barrier) ViewFinder.findChildViewById(view, 2131232157) != null) {
                                missingId = 2131232159;
                                // textView and every later kept view wait in locals until the
                                // final return.
                                TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131232159);
                                if (textView != null) {
                                    missingId = 2131232160;
                                    if ((TextView) ViewFinder.findChildViewById(view, 2131232160) != null) {
                                        missingId = 2131232161;
                                        // Looked up as a plain View with no cast, so any view type
                                        // with this id satisfies the check.
                                        if (ViewFinder.findChildViewById(view, 2131232161) != null) {
                                            missingId = 2131232162;
                                            EditText editText = (EditText) ViewFinder.findChildViewById(view, 2131232162);
                                            if (editText != null) {
                                                missingId = 2131232163;
                                                TextView secondTextView = (TextView) ViewFinder.findChildViewById(view, 2131232163);
                                                if (secondTextView != null) {
                                                    missingId = 2131232164;
                                                    // If this id names another view type, the cast fails
                                                    // with ClassCastException rather than the
                                                    // missing-view error; the same holds for every typed
                                                    // lookup.
                                                    CountDownTimerTextView countDownTimerTextView = (CountDownTimerTextView) ViewFinder.findChildViewById(view,
                                                            2131232164);
                                                    if (countDownTimerTextView != null) {
                                                        missingId = 2131232165;
                                                        TextView thirdTextView = (TextView) ViewFinder.findChildViewById(view, 2131232165);
                                                        if (thirdTextView != null) {
                                                            missingId = 2131232166;
                                                            // Presence-only, like each lookup whose result is
                                                            // not stored.
                                                            if ((TextView) ViewFinder.findChildViewById(view, 2131232166) != null) {
                                                                missingId = 2131232167;
                                                                EditText secondEditText = (EditText) ViewFinder.findChildViewById(view, 2131232167);
                                                                if (secondEditText != null) {
                                                                    missingId = 2131232168;
                                                                    // Another untyped presence check.
                                                                    if (ViewFinder.findChildViewById(view, 2131232168) != null) {
                                                                        missingId = 2131232169;
                                                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                                2131232169);
                                                                        // linearLayout is the last kept child and the final
                                                                        // constructor argument.
                                                                        if (linearLayout != null) {
                                                                            missingId = 2131232170;
                                                                            if ((ImageView) ViewFinder.findChildViewById(view, 2131232170)
                                                                                    != null) {
                                                                                missingId = 2131232171;
                                                                                // This is the last id in the order; reaching the
                                                                                // return means all sixteen lookups succeeded.
                                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131232171)
                                                                                        != null) {
                                                                                    // The root is cast to LinearLayout, so the layout's
                                                                                    // root element must be one. The kept views follow
                                                                                    // their lookup order.
                                                                                    return new RegisterLoginBinding((LinearLayout) view, imageView,
                                                                                            checkBox, textView, editText, secondTextView,
                                                                                            countDownTimerTextView, thirdTextView,
                                                                                            secondEditText, linearLayout);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached by any failed lookup. getResourceName converts missingId to the
                    // resource name shown in the message; for example, a failed CheckBox lookup
                    // reports the second id.
                    String resourceName = view.getResources().getResourceName(missingId);
                    // Throwing keeps invoke from ever returning a binding with null fields.
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
