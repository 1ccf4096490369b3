/*
 * Builds lazily created objects for PersonalInfoActivity, chosen by kind. Kind 0 creates the
 * WXAPIFactory API object. Kind 1 inflates the personal-info layout and binds its children into an
 * ActivityPersonalInfoBinding. Any other kind creates an InputDialog whose listener is an
 * ExitOnClickListener for the activity. The binding step looks up seventeen child ids in a fixed
 * order, keeps nine of them plus the root, and throws on the first one that is absent.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syradex.emu.ui.activity.PersonalInfoActivity;

import app.binding.ActivityPersonalInfoBinding;
import app.binding.MultiLayoutBinding;
import app.dialog.InputDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.callback.ExitOnClickListener;
import views.ViewFinder;

public final class PersonalInfoLazyInit extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final int kind;
    public final PersonalInfoActivity activity;

    public PersonalInfoLazyInit(PersonalInfoActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new object; nothing is cached in this class.
        switch (this.kind) {
            case 0:
                // The false third argument turns off signature checking in
                // WXAPIFactory.createWXAPI.
                return WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
            case 1:
                {
                    // Binds the inflated layout; the id of the first missing view is reported.
                    View view = activity.getLayoutInflater().inflate(2131427382, null, false);
                    // missingId is set before each lookup, so when a lookup returns null the
                    // exception names that exact id. For example, if avatarImage is absent, the
                    // third id checked is reported.
                    int missingId = 2131232108;
                    // Each kept view waits in a local until every later check passes, because the
                    // binding is only constructed at the very end.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131232108);
                    if (constraintLayout != null) {
                        missingId = 2131232109;
                        // This view must exist but is not kept in the binding; the same holds for
                        // every lookup whose result is only compared with null.
                        if ((ImageView) ViewFinder.findChildViewById(view, 2131232109) != null) {
                            missingId = 2131232110;
                            ImageView avatarImage = (ImageView) ViewFinder.findChildViewById(view, 2131232110);
                            if (avatarImage != null) {
                                missingId = 2131232111;
                                ConstraintLayout secondConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131232111);
                                if (secondConstraintLayout != null) {
                                    missingId = 2131232112;
                                    // Presence-only checks sit between kept ones, so removing any
                                    // of these views from the layout breaks binding even though
                                    // this code never uses the view object.
                                    if ((ImageView) ViewFinder.findChildViewById(view, 2131232112) != null) {
                                        missingId = 2131232113;
                                        TextView usernameText = (TextView) ViewFinder.findChildViewById(view, 2131232113);
                                        if (usernameText != null) {
                                            missingId = 2131232114;
                                            if ((ImageView) ViewFinder.findChildViewById(view, 2131232114) != null) {
                                                missingId = 2131232115;
                                                TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131232115);
                                                if (textView != null) {
                                                    missingId = 2131232119;
                                                    TextView secondTextView = (TextView) ViewFinder.findChildViewById(view, 2131232119);
                                                    if (secondTextView != null) {
                                                        missingId = 2131232120;
                                                        ConstraintLayout thirdConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view,
                                                                2131232120);
                                                        if (thirdConstraintLayout != null) {
                                                            missingId = 2131232121;
                                                            // Three consecutive presence-only checks follow;
                                                            // none of these views reach the binding.
                                                            if ((ImageView) ViewFinder.findChildViewById(view, 2131232121) != null) {
                                                                missingId = 2131232122;
                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131232122) != null) {
                                                                    missingId = 2131232123;
                                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131232123)
                                                                            != null) {
                                                                        missingId = 2131232124;
                                                                        // Fetched as a plain View, then bound as a nested
                                                                        // MultiLayoutBinding instead of being passed
                                                                        // directly.
                                                                        View titleView = ViewFinder.findChildViewById(view, 2131232124);
                                                                        if (titleView != null) {
                                                                            // Bound before the remaining checks, so a failure
                                                                            // after this point discards the nested binding along
                                                                            // with the rest.
                                                                            MultiLayoutBinding titleBinding = MultiLayoutBinding.bind(titleView);
                                                                            missingId = 2131232125;
                                                                            if ((ImageView) ViewFinder.findChildViewById(view, 2131232125)
                                                                                    != null) {
                                                                                missingId = 2131232126;
                                                                                // fourthConstraintLayout is the last kept view and
                                                                                // the tenth constructor argument.
                                                                                ConstraintLayout fourthConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view,
                                                                                        2131232126);
                                                                                if (fourthConstraintLayout != null) {
                                                                                    missingId = 2131232127;
                                                                                    // This is the last id checked; once it is found,
                                                                                    // every required child is present.
                                                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131232127)
                                                                                            != null) {
                                                                                        // The root is cast to ConstraintLayout, so a layout
                                                                                        // whose root is another type fails with
                                                                                        // ClassCastException. The arguments follow the
                                                                                        // lookup order of the kept views.
                                                                                        return new ActivityPersonalInfoBinding((ConstraintLayout) view,
                                                                                                constraintLayout, avatarImage, secondConstraintLayout,
                                                                                                usernameText, textView, secondTextView,
                                                                                                thirdConstraintLayout, titleBinding,
                                                                                                fourthConstraintLayout);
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
                    }
                    // Reached only by falling out of the nested checks. getResourceName turns
                    // missingId into the readable resource name used in the message.
                    String resourceName = view.getResources().getResourceName(missingId);
                    // Throwing instead of returning null means invoke never hands back a partial
                    // binding.
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                // Any kind other than 0 or 1 lands here, including negative values.
                return new InputDialog(activity, new ExitOnClickListener(3, activity));
        }
    }
}
