/*
 * Supplies one of several results for a FreeVIPActivity, depending on mode. Mode 0 inflates a
 * layout and builds a MainScreenBinding from it, and mode 1 creates a VipRewardDialog. Modes 2, 3
 * and any other value ask the activity's VIP view model to load orders for a fixed code. invoke
 * therefore returns the binding, the dialog or Unit, and the caller must cast according to the
 * mode it chose. The instance holds nothing but its mode and activity, so each call to invoke
 * repeats the work, inflating a fresh view tree or building a fresh dialog.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syradex.emu.ui.activity.FreeVIPActivity;

import app.binding.MainScreenBinding;
import app.binding.MultiLayoutBinding;
import app.binding.MultiRootBinding;
import app.dialog.VipRewardDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.view.ViewFinder;

public final class FreeVipDispatcher extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke; only 0 and 1 produce objects, and every other value loads
     * orders through selectTab.
     */
    public final int mode;
    public final FreeVIPActivity activity;

    /**
     * super(0) gives Kotlin's Lambda base class an arity of zero, matching Function0; mode and
     * activity stay fixed for the instance's lifetime.
     */
    public FreeVipDispatcher(FreeVIPActivity freeVIPActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = freeVIPActivity;
    }

    /**
     * Maps the mode to an order code and asks the view model to load it: 2 gives "33", 3 gives
     * "34", and any other mode gives "35". Calling this directly on a mode 0 or 1 instance
     * therefore loads "35" as well.
     */
    public final void selectTab() {
        int i = this.mode;
        FreeVIPActivity freeVIPActivity = this.activity;
        switch (i) {
            case 2:
                int defaultIndex = FreeVIPActivity.DEFAULT_INDEX;
                freeVIPActivity.getVipViewModel().loadOrders("33");
                return;
            case 3:
                int defaultIndex2 = FreeVIPActivity.DEFAULT_INDEX;
                freeVIPActivity.getVipViewModel().loadOrders("34");
                return;
            default:
                int defaultIndex3 = FreeVIPActivity.DEFAULT_INDEX;
                freeVIPActivity.getVipViewModel().loadOrders("35");
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Unit is the result for every order-loading mode; the two object-producing modes return
        // from inside their own cases.
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        FreeVIPActivity freeVIPActivity = this.activity;
        switch (i) {
            case 0:
                // Inflated with a null parent and attachToRoot false, so the tree is attached
                // nowhere and the root's layout parameters are not resolved against a parent;
                // whoever uses the binding must place the root view.
                View inflate = freeVIPActivity.getLayoutInflater().inflate(2131427369, null, false);
                // i2 always holds the ID being looked up, so a failed lookup can name exactly that
                // view in the exception below. The nested ifs check each required child in a fixed
                // order and stop at the first missing one.
                int i2 = 2131230888;
                View findChildViewById = ViewFinder.findChildViewById(inflate, 2131230888);
                if (findChildViewById != null) {
                    // The child found under this ID is an included layout, so it is wrapped in its
                    // own MultiRootBinding rather than kept as a plain view.
                    MultiRootBinding bind = MultiRootBinding.bind(findChildViewById);
                    i2 = 2131231060;
                    // Some children, like this ImageView, are only checked for presence and then
                    // discarded: they must exist in the layout, but the binding gets no field for
                    // them.
                    if (((ImageView) ViewFinder.findChildViewById(inflate, 2131231060)) != null) {
                        i2 = 2131231062;
                        if (((ImageView) ViewFinder.findChildViewById(inflate, 2131231062)) != null) {
                            i2 = 2131231105;
                            if (((ImageView) ViewFinder.findChildViewById(inflate, 2131231105)) != null) {
                                i2 = 2131231113;
                                if (((TextView) ViewFinder.findChildViewById(inflate, 2131231113)) != null) {
                                    i2 = 2131232009;
                                    // Views the binding needs are kept in locals such as textView,
                                    // textView2 and so on, in the same order they are later passed
                                    // to the MainScreenBinding constructor.
                                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131232009);
                                    if (textView != null) {
                                        i2 = 2131232042;
                                        if (((ImageView) ViewFinder.findChildViewById(inflate, 2131232042)) != null) {
                                            i2 = 2131232152;
                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, 2131232152);
                                            if (textView2 != null) {
                                                i2 = 2131232197;
                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, 2131232197);
                                                if (textView3 != null) {
                                                    i2 = 2131232312;
                                                    if (((TextView) ViewFinder.findChildViewById(inflate, 2131232312)) != null) {
                                                        i2 = 2131232379;
                                                        // A view of the wrong class would throw
                                                        // ClassCastException here instead of the
                                                        // missing-view exception, so each ID must name a
                                                        // view of the cast type or a subclass.
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(inflate, 2131232379);
                                                        if (swipeRefreshLayout != null) {
                                                            i2 = 2131232397;
                                                            if (((TextView) ViewFinder.findChildViewById(inflate, 2131232397)) != null) {
                                                                i2 = 2131232429;
                                                                View findChildViewById2 = ViewFinder.findChildViewById(inflate, 2131232429);
                                                                if (findChildViewById2 != null) {
                                                                    // Like the first include, this second included
                                                                    // layout is wrapped in MultiLayoutBinding before the
                                                                    // remaining checks run.
                                                                    MultiLayoutBinding bind2 = MultiLayoutBinding.bind(findChildViewById2);
                                                                    i2 = 2131232450;
                                                                    if (((TextView) ViewFinder.findChildViewById(inflate, 2131232450)) != null) {
                                                                        i2 = 2131232475;
                                                                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, 2131232475);
                                                                        if (imageView != null) {
                                                                            i2 = 2131232476;
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131232476);
                                                                            if (constraintLayout != null) {
                                                                                i2 = 2131232477;
                                                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, 2131232477);
                                                                                if (textView4 != null) {
                                                                                    i2 = 2131232478;
                                                                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, 2131232478);
                                                                                    if (textView5 != null) {
                                                                                        i2 = 2131232479;
                                                                                        if (((LinearLayout) ViewFinder.findChildViewById(inflate, 2131232479)) != null) {
                                                                                            i2 = 2131232480;
                                                                                            TextView textView6 = (TextView) ViewFinder.findChildViewById(inflate, 2131232480);
                                                                                            if (textView6 != null) {
                                                                                                i2 = 2131232481;
                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131232481);
                                                                                                if (constraintLayout2 != null) {
                                                                                                    i2 = 2131232482;
                                                                                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(inflate, 2131232482);
                                                                                                    if (textView7 != null) {
                                                                                                        i2 = 2131232483;
                                                                                                        TextView textView8 = (TextView) ViewFinder.findChildViewById(inflate, 2131232483);
                                                                                                        if (textView8 != null) {
                                                                                                            i2 = 2131232484;
                                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, 2131232484);
                                                                                                            if (constraintLayout3 != null) {
                                                                                                                i2 = 2131232485;
                                                                                                                TextView textView9 = (TextView) ViewFinder.findChildViewById(inflate, 2131232485);
                                                                                                                if (textView9 != null) {
                                                                                                                    i2 = 2131232486;
                                                                                                                    TextView textView10 = (TextView) ViewFinder.findChildViewById(inflate, 2131232486);
                                                                                                                    if (textView10 != null) {
                                                                                                                        // Reached only when every checked ID was found. The
                                                                                                                        // root is cast to ConstraintLayout, so the layout's
                                                                                                                        // root element must be one. The arguments follow the
                                                                                                                        // lookup order and skip the presence-only views.
                                                                                                                        return new MainScreenBinding((ConstraintLayout) inflate, bind, textView, textView2, textView3, swipeRefreshLayout, bind2, imageView, constraintLayout, textView4, textView5, textView6, constraintLayout2, textView7, textView8, constraintLayout3, textView9, textView10);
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
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every failed check falls through the nested ifs to here, and getResourceName
                // turns the ID left in i2 into its resource name for the message. For example, if
                // the seventh lookup finds nothing, the message names that seventh ID and no later
                // view is looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                // A new dialog is built on every call, with the activity as its context.
                return new VipRewardDialog(freeVIPActivity);
            case 2:
                // Modes 2, 3 and default all delegate to selectTab, which switches on the mode
                // again, so these cases differ only in their label.
                selectTab();
                break;
            case 3:
                selectTab();
                break;
            default:
                selectTab();
                break;
        }
        return unit;
    }
}
