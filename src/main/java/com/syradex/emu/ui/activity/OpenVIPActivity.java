/*
 * Runs a plan selection screen that shows four priced plans, each with a struck-through comparison
 * price, and reacts to taps on them and on a few links. The constructor sets up a lazily created
 * UserInfoViewModel, three lazily built dialog-related objects and an activity-result launcher,
 * and onDestroy unregisters that launcher. initBinding must assign binding before
 * setClickListeners or processClick run, because both read views from it. Tapping a plan records a
 * plan code in selectedPlan, shows the plan dialog and writes that plan's label and price into the
 * price sheet's text. The open button starts FreeVIPActivity when logged in and
 * RegisterLoginActivity otherwise, while observeData and onResume keep the user info in the view
 * model current.
 */
package com.syradex.emu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.MediatorLiveData;

import app.binding.MultiLayoutBinding;
import binding.OpenVipBinding;
import binding.PriceDialogBinding;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.VipDialogLambda;
import app.ui.callbacks.VipStatusLambda;
import app.ui.callbacks.ViewModelFactoryLambda;
import app.util.AppUtil;
import app.util2.AppUtils;
import app.util2.AesEncryptor;
import app.ui.callbacks2.DispatchListener;
import app.viewmodel.UserInfoViewModel;

import androidx.activity.result.contract.ActivityResultContracts;

import views.ViewFinder;

import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.MyApplication;

import reflection.KClassLookup;

import app.helper.ActivityUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import dialog.PlanDialog;

import java.util.Arrays;

/**
 * Screen controller whose work is split into the BaseActivity hooks it overrides (initBinding,
 * setClickListeners, observeData, reportPageOpen, processClick). Most of its state is lazily
 * created, so nothing heavier than the launcher registration happens at construction.
 */
public final class OpenVIPActivity extends BaseActivity
{
    /**
     * Resolved on the first getValue() call through the store, factory and extras producers passed
     * in the constructor; observeData and onResume both read it, so both use the same
     * UserInfoViewModel instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Kotlin Lazy built from VipDialogLambda with selector 0; nothing in this class reads it, so
     * it stays uncreated unless other code asks for its value.
     */
    public final Lazy sharedDialog;
    /**
     * Created by registerForActivityResult in the constructor and released in onDestroy; no call
     * in this class launches it.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Lazy holder behind getPriceBinding; its VipDialogLambda selector is 1, and processClick
     * writes the selected plan's text through it.
     */
    public final Lazy priceBinding;
    /**
     * Lazy PlanDialog, created on the first plan tap (VipDialogLambda selector 2) and reused for
     * later taps, so each tap shows the same dialog object.
     */
    public final Lazy planDialog;
    /**
     * Plan code written by processClick: "1" for the quarter tile, "2" for lifetime, "3" for
     * half-year and "5" for year; it stays null until a plan tile is tapped and keeps the last
     * tapped code afterwards.
     */
    public String selectedPlan;
    /**
     * Assigned only at the end of initBinding after every required child view has been found;
     * before that it is null, and any method reading it would throw.
     */
    public OpenVipBinding binding;
    /**
     * Static index with the value 0, assigned in the static block rather than at its declaration.
     */
    public static final int INITIAL_INDEX;
    /** The same index under the name the price sheet reads (VipDialogLambda). */
    public static final int initFlag = 0;

    static {
        // Runs once when the class is initialized, before any instance exists.
        INITIAL_INDEX = 0;
    }


    /**
     * Runs before the activity is attached, so everything here either defers its work behind a
     * Lazy or, like registerForActivityResult, is meant to be called before the activity reaches
     * STARTED.
     */
    public OpenVIPActivity() {
        super();
        // The int argument picks which producer the shared lambda class acts as; 2 and 3 give the
        // factory and store producers passed to ViewModelLazy below.
        final ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 2);
        final ViewModelFactoryLambda storeProducer = new ViewModelFactoryLambda(this, 3);
        // Supplies the CreationExtras used when the view model is first created.
        final ComponentCreationExtrasLambda extrasProducer = new ComponentCreationExtrasLambda(this, 1);
        // ViewModelLazy takes the class, then the store producer, then the factory producer, then
        // the extras producer, which is why storeProducer precedes factoryProducer here even
        // though it was built second.
        this.viewModel = new ViewModelLazy(KClassLookup.of(UserInfoViewModel.class), storeProducer, factoryProducer, extrasProducer);
        // Selector 0 of VipDialogLambda; like the other two lazies it does nothing until its value
        // is first requested.
        this.sharedDialog = LazyKt.lazy(new VipDialogLambda(this, 0));
        // Registration has to happen during construction or creation; registering after the
        // activity has started makes AndroidX throw an IllegalStateException. Results are
        // delivered to DispatchListener with selector 18.
        final ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchListener(18, this));
        this.resultLauncher = registerForActivityResult;
        // Selector 1 builds the price sheet binding used by getPriceBinding.
        this.priceBinding = LazyKt.lazy(new VipDialogLambda(this, 1));
        // Selector 2 builds the PlanDialog shown on plan taps.
        this.planDialog = LazyKt.lazy(new VipDialogLambda(this, 2));
    }


    /**
     * Sends one analytics event each time the base class calls this hook.
     */
    @Override
    public final void reportPageOpen() {
        // Reads the application singleton but does not use it; the event below gets its context
        // from ActivityUtils instead.
        final MyApplication application = MyApplication.instance;
        // The event name is "open_page_event" and its attributes are a one-entry map built from
        // the pair page_name → "OpenVIPActivity", so every open of this page is reported under
        // that name.
        MobclickAgent.onEventObject(ActivityUtils.getAppContext(), "open_page_event", AppUtil.pairToMap(new Pair("page_name", "OpenVIPActivity")));
    }


    /**
     * The activity itself is the listener for all eight views, so processClick has to tell them
     * apart by reference against the same binding fields; a view added here needs a matching
     * branch there, or its taps are ignored.
     */
    @Override
    public final void setClickListeners() {
        ((ImageView) this.binding.toolbar.back).setOnClickListener(this);
        // Opens the service agreement web page in processClick.
        this.binding.serviceAgreement.setOnClickListener(this);
        this.binding.feedback.setOnClickListener(this);
        // The four plan tiles share one handling pattern in processClick and differ only in plan
        // code, label and price.
        this.binding.quarterPlan.setOnClickListener(this);
        this.binding.lifetimePlan.setOnClickListener(this);
        this.binding.halfYearPlan.setOnClickListener(this);
        this.binding.yearPlan.setOnClickListener(this);
        // Leads to either the free-plan or the login screen depending on the login state.
        this.binding.openButton.setOnClickListener(this);
    }


    /**
     * Observes with this activity as LifecycleOwner, so updates arrive only while the page is at
     * least started, and the observer is removed automatically when it is destroyed.
     */
    @Override
    public final void observeData() {
        // Reading the field calls viewModel.getValue(), which creates the UserInfoViewModel on
        // first use.
        final MediatorLiveData userInfo = ((UserInfoViewModel) this.viewModel.getValue()).userInfo;
        // Receives each user info value; FunctionObserver with selector 18 adapts it to a LiveData
        // Observer.
        final VipStatusLambda vipStatusLambda = new VipStatusLambda(this);
        userInfo.observe(this, new FunctionObserver(18, vipStatusLambda));
    }


    /**
     * Inflates the page layout, checks that every expected child view exists, builds the
     * OpenVipBinding, sets it as content and styles the price labels. The checks run in a fixed
     * order and stop at the first missing view, and only some of the found views are kept for the
     * binding.
     */
    @Override
    public final void initBinding() {
        final LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated with no parent and without attaching; setContentView attaches the root later,
        // once all checks have passed.
        final View root = layoutInflater.inflate(2131427381, null, false);
        // id always holds the id being checked at that moment, so when a lookup fails, control
        // leaves the nested ifs with id pointing at the first missing view, and the exception
        // message names that view.
        int id = 2131232042;
        // This view, like many below, is only checked for presence and not kept; the layout must
        // still contain it, or binding fails.
        if ((TextView) ViewFinder.findChildViewById(root, 2131232042) != null) {
            id = 2131232044;
            if (ViewFinder.findChildViewById(root, 2131232044) != null) {
                id = 2131232045;
                // First view that is kept: it becomes the year plan tile that processClick
                // handles.
                final ConstraintLayout yearPlan = (ConstraintLayout) ViewFinder.findChildViewById(root, 2131232045);
                if (yearPlan != null) {
                    id = 2131232046;
                    // Kept as strikePriceD, one of the four labels given strike-through text at
                    // the end.
                    final TextView strikePriceD = (TextView) ViewFinder.findChildViewById(root, 2131232046);
                    if (strikePriceD != null) {
                        id = 2131232047;
                        if ((TextView) ViewFinder.findChildViewById(root, 2131232047) != null) {
                            id = 2131232048;
                            if ((TextView) ViewFinder.findChildViewById(root, 2131232048) != null) {
                                id = 2131232049;
                                if ((TextView) ViewFinder.findChildViewById(root, 2131232049) != null) {
                                    id = 2131232050;
                                    // Kept as strikePriceB.
                                    final TextView strikePriceB = (TextView) ViewFinder.findChildViewById(root, 2131232050);
                                    if (strikePriceB != null) {
                                        id = 2131232051;
                                        if ((TextView) ViewFinder.findChildViewById(root, 2131232051) != null) {
                                            id = 2131232052;
                                            if ((TextView) ViewFinder.findChildViewById(root, 2131232052) != null) {
                                                id = 2131232053;
                                                if ((TextView) ViewFinder.findChildViewById(root, 2131232053) != null) {
                                                    id = 2131232054;
                                                    if ((TextView) ViewFinder.findChildViewById(root, 2131232054) != null) {
                                                        id = 2131232055;
                                                        // Kept as the quarter plan tile.
                                                        final ConstraintLayout quarterPlan = (ConstraintLayout) ViewFinder.findChildViewById(root, 2131232055);
                                                        if (quarterPlan != null) {
                                                            id = 2131232056;
                                                            // Kept as the feedback view; tapping it opens
                                                            // FeedbackActivity.
                                                            final TextView feedback = (TextView) ViewFinder.findChildViewById(root, 2131232056);
                                                            if (feedback != null) {
                                                                id = 2131232057;
                                                                if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131232057) != null) {
                                                                    id = 2131232058;
                                                                    if ((ImageView) ViewFinder.findChildViewById(root, 2131232058) != null) {
                                                                        id = 2131232059;
                                                                        if ((TextView) ViewFinder.findChildViewById(root, 2131232059) != null) {
                                                                            id = 2131232060;
                                                                            if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131232060) != null) {
                                                                                id = 2131232061;
                                                                                if ((ImageView) ViewFinder.findChildViewById(root, 2131232061) != null) {
                                                                                    id = 2131232062;
                                                                                    if ((TextView) ViewFinder.findChildViewById(root, 2131232062) != null) {
                                                                                        id = 2131232063;
                                                                                        if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131232063) != null) {
                                                                                            id = 2131232064;
                                                                                            if ((ImageView) ViewFinder.findChildViewById(root, 2131232064) != null) {
                                                                                                id = 2131232065;
                                                                                                if ((TextView) ViewFinder.findChildViewById(root, 2131232065) != null) {
                                                                                                    id = 2131232066;
                                                                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131232066) != null) {
                                                                                                        id = 2131232067;
                                                                                                        if ((ImageView) ViewFinder.findChildViewById(root, 2131232067) != null) {
                                                                                                            id = 2131232068;
                                                                                                            if ((TextView) ViewFinder.findChildViewById(root, 2131232068) != null) {
                                                                                                                id = 2131232069;
                                                                                                                // Kept as strikePriceC.
                                                                                                                final TextView strikePriceC = (TextView) ViewFinder.findChildViewById(root, 2131232069);
                                                                                                                if (strikePriceC != null) {
                                                                                                                    id = 2131232070;
                                                                                                                    if ((TextView) ViewFinder.findChildViewById(root, 2131232070) != null) {
                                                                                                                        id = 2131232071;
                                                                                                                        if ((TextView) ViewFinder.findChildViewById(root, 2131232071) != null) {
                                                                                                                            id = 2131232072;
                                                                                                                            if ((TextView) ViewFinder.findChildViewById(root, 2131232072) != null) {
                                                                                                                                id = 2131232073;
                                                                                                                                // Kept as the view that opens the service agreement
                                                                                                                                // page.
                                                                                                                                final TextView serviceAgreement = (TextView) ViewFinder.findChildViewById(root, 2131232073);
                                                                                                                                if (serviceAgreement != null) {
                                                                                                                                    id = 2131232074;
                                                                                                                                    // Kept as the half-year plan tile.
                                                                                                                                    final ConstraintLayout halfYearPlan = (ConstraintLayout) ViewFinder.findChildViewById(root, 2131232074);
                                                                                                                                    if (halfYearPlan != null) {
                                                                                                                                        id = 2131232075;
                                                                                                                                        // Kept as the tip container that gets a rounded
                                                                                                                                        // background below.
                                                                                                                                        final LinearLayout openVIPTip = (LinearLayout) ViewFinder.findChildViewById(root, 2131232075);
                                                                                                                                        if (openVIPTip != null) {
                                                                                                                                            id = 2131232076;
                                                                                                                                            // The toolbar is an included layout, so it is found
                                                                                                                                            // as a plain View and then wrapped in its own
                                                                                                                                            // binding.
                                                                                                                                            final View toolbarView = ViewFinder.findChildViewById(root, 2131232076);
                                                                                                                                            if (toolbarView != null) {
                                                                                                                                                // The nested binding gives access to the toolbar's
                                                                                                                                                // back and title views used by setClickListeners,
                                                                                                                                                // processClick and the title text below.
                                                                                                                                                final MultiLayoutBinding toolbar = MultiLayoutBinding.bind(toolbarView);
                                                                                                                                                id = 2131232077;
                                                                                                                                                // Kept as the lifetime plan tile.
                                                                                                                                                final ConstraintLayout lifetimePlan = (ConstraintLayout) ViewFinder.findChildViewById(root, 2131232077);
                                                                                                                                                if (lifetimePlan != null) {
                                                                                                                                                    id = 2131232078;
                                                                                                                                                    // Kept as the open button.
                                                                                                                                                    final ImageView openButton = (ImageView) ViewFinder.findChildViewById(root, 2131232078);
                                                                                                                                                    if (openButton != null) {
                                                                                                                                                        id = 2131232079;
                                                                                                                                                        if ((TextView) ViewFinder.findChildViewById(root, 2131232079) != null) {
                                                                                                                                                            id = 2131232080;
                                                                                                                                                            if ((TextView) ViewFinder.findChildViewById(root, 2131232080) != null) {
                                                                                                                                                                id = 2131232081;
                                                                                                                                                                if ((TextView) ViewFinder.findChildViewById(root, 2131232081) != null) {
                                                                                                                                                                    id = 2131232082;
                                                                                                                                                                    // Kept as the year description label that gets the
                                                                                                                                                                    // orange rounded background below.
                                                                                                                                                                    final TextView openVIPYearDesc = (TextView) ViewFinder.findChildViewById(root, 2131232082);
                                                                                                                                                                    if (openVIPYearDesc != null) {
                                                                                                                                                                        id = 2131232083;
                                                                                                                                                                        // Kept as strikePriceA.
                                                                                                                                                                        final TextView strikePriceA = (TextView) ViewFinder.findChildViewById(root, 2131232083);
                                                                                                                                                                        if (strikePriceA != null) {
                                                                                                                                                                            id = 2131232084;
                                                                                                                                                                            if ((TextView) ViewFinder.findChildViewById(root, 2131232084) != null) {
                                                                                                                                                                                id = 2131232085;
                                                                                                                                                                                if ((TextView) ViewFinder.findChildViewById(root, 2131232085) != null) {
                                                                                                                                                                                    id = 2131232419;
                                                                                                                                                                                    if ((TextView) ViewFinder.findChildViewById(root, 2131232419) != null) {
                                                                                                                                                                                        id = 2131232450;
                                                                                                                                                                                        if ((TextView) ViewFinder.findChildViewById(root, 2131232450) != null) {
                                                                                                                                                                                            id = 2131232475;
                                                                                                                                                                                            // Kept and passed to the binding, though this class
                                                                                                                                                                                            // never reads it.
                                                                                                                                                                                            final ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, 2131232475);
                                                                                                                                                                                            if (imageView != null) {
                                                                                                                                                                                                id = 2131232480;
                                                                                                                                                                                                // Last required view; once it is found, every check
                                                                                                                                                                                                // has passed.
                                                                                                                                                                                                final TextView textView = (TextView) ViewFinder.findChildViewById(root, 2131232480);
                                                                                                                                                                                                if (textView != null) {
                                                                                                                                                                                                    // The layout's root must itself be a
                                                                                                                                                                                                    // ConstraintLayout; otherwise this cast throws
                                                                                                                                                                                                    // ClassCastException.
                                                                                                                                                                                                    final ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                                                                                                                                    // Arguments are positional and must match the
                                                                                                                                                                                                    // OpenVipBinding constructor order; seventeen are
                                                                                                                                                                                                    // passed, the root first.
                                                                                                                                                                                                    this.binding = new OpenVipBinding(rootLayout, yearPlan, strikePriceD, strikePriceB, quarterPlan, feedback, strikePriceC, serviceAgreement, halfYearPlan, openVIPTip, toolbar, lifetimePlan, openButton, openVIPYearDesc, strikePriceA, imageView, textView);
                                                                                                                                                                                                    // Binding is assigned before the content view is
                                                                                                                                                                                                    // set, so the later hooks that read this.binding see
                                                                                                                                                                                                    // a non-null value.
                                                                                                                                                                                                    this.setContentView(rootLayout);
                                                                                                                                                                                                    final OpenVipBinding binding = this.binding;
                                                                                                                                                                                                    ((TextView) binding.toolbar.title).setText("\u5f00\u901a\u8d35\u5bbe");
                                                                                                                                                                                                    // Fetched but not used in this method.
                                                                                                                                                                                                    final AesEncryptor cipher = AppUtils.cipher;
                                                                                                                                                                                                    final LinearLayout tip = binding.openVIPTip;
                                                                                                                                                                                                    // Rounded background in the color read from a color
                                                                                                                                                                                                    // resource.
                                                                                                                                                                                                    AppUtils.setRoundedBackground(tip, this.getResources().getColor(2131034165));
                                                                                                                                                                                                    // 16: strike-through text
                                                                                                                                                                                                    binding.strikePriceA.getPaint().setFlags(16);
                                                                                                                                                                                                    // The year description gets a rounded background in
                                                                                                                                                                                                    // a fixed hex color instead of a resource color.
                                                                                                                                                                                                    final TextView yearDesc = binding.openVIPYearDesc;
                                                                                                                                                                                                    AppUtils.setRoundedBackground(yearDesc, Color.parseColor("#F95003"));
                                                                                                                                                                                                    // The remaining three comparison prices get the same
                                                                                                                                                                                                    // strike-through paint flag as strikePriceA.
                                                                                                                                                                                                    binding.strikePriceB.getPaint().setFlags(16);
                                                                                                                                                                                                    binding.strikePriceC.getPaint().setFlags(16);
                                                                                                                                                                                                    binding.strikePriceD.getPaint().setFlags(16);
                                                                                                                                                                                                    // Success leaves here, so the throw below runs only
                                                                                                                                                                                                    // when some lookup returned null.
                                                                                                                                                                                                    return;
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
        // The message appends the full resource name of the first missing view, taken from the id
        // tracked above; getResourceName throws Resources.NotFoundException if that id is not a
        // known resource.
        final NullPointerException ex = new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        throw ex;
    }


    /**
     * Runs on every resume, including the return from the feedback, free-plan and login screens
     * started in processClick.
     */
    @Override
    public final void onResume() {
        // The base call has to come first; Android throws SuperNotCalledException if an onResume
        // override skips super.onResume().
        super.onResume();
        ((UserInfoViewModel) this.viewModel.getValue()).loadUnionId();
    }


    /**
     * The first call runs the lazy initializer; every later call returns the same
     * PriceDialogBinding instance.
     */
    public final PriceDialogBinding getPriceBinding() {
        return (PriceDialogBinding) this.priceBinding.getValue();
    }


    /**
     * Matches the tapped view by reference, one branch per registered view. Back, service
     * agreement and the four plan tiles finish their work and return. Feedback and the open button
     * only choose an Intent, and the single startActivity at the end starts it. Any other view
     * returns without doing anything.
     */
    @Override
    public void processClick(final View view) {
        // Only the feedback and open button branches assign it, and every other path returns
        // first, so startActivity below never gets null.
        Intent intent = null;
        if (view == (ImageView) this.binding.toolbar.back) {
            // Closes this page with no result.
            this.finish();
            return;
        }
        if (view == this.binding.serviceAgreement) {
            // Opens the agreement URL from AppUtil with a fixed page title.
            ActivityUtils.openWebPage(this, "\u670d\u52a1\u534f\u8bae", AppUtil.SERVICE_AGREEMENT_URL);
            return;
        }
        if (view == this.binding.feedback) {
            // Falls through to the shared startActivity at the end of the method.
            intent = new Intent(this, FeedbackActivity.class);
        }
        else {
            // Quarter plan, trace: selectedPlan becomes "1", the plan dialog is shown, and the
            // format string's two %s slots take the plan label and "28", with two spaces between
            // them.
            if (view == this.binding.quarterPlan) {
                // Written before the dialog is shown, so any code that reads selectedPlan when the
                // dialog appears gets this plan's code.
                this.selectedPlan = "1";
                ((PlanDialog) this.planDialog.getValue()).show();
                // The first plan tap also creates the price binding through its Lazy.
                final PriceDialogBinding priceBinding = this.getPriceBinding();
                final TextView priceText = priceBinding.selectedPlanText;
                // Arrays.copyOf with length 2 returns a two-element copy of the array, which
                // String.format then takes as its varargs.
                final String format = String.format("\u60a8\u9009\u62e9\u7684\u8ba2\u8d2d\uff1a%s  %s\u5143", Arrays.copyOf(new Object[] { "\u5305\u5b63\u5ea6", "28" }, 2));
                priceText.setText(format);
                return;
            }
            // Lifetime plan: selectedPlan becomes "2" and the price shown is "198".
            if (view == this.binding.lifetimePlan) {
                this.selectedPlan = "2";
                ((PlanDialog) this.planDialog.getValue()).show();
                final PriceDialogBinding priceBinding = this.getPriceBinding();
                final TextView priceText = priceBinding.selectedPlanText;
                final String format = String.format("\u60a8\u9009\u62e9\u7684\u8ba2\u8d2d\uff1a%s  %s\u5143", Arrays.copyOf(new Object[] { "\u7ec8\u8eab", "198" }, 2));
                priceText.setText(format);
                return;
            }
            // Half-year plan: selectedPlan becomes "3" and the price shown is "45".
            if (view == this.binding.halfYearPlan) {
                this.selectedPlan = "3";
                ((PlanDialog) this.planDialog.getValue()).show();
                final PriceDialogBinding priceBinding = this.getPriceBinding();
                final TextView priceText = priceBinding.selectedPlanText;
                final String format = String.format("\u60a8\u9009\u62e9\u7684\u8ba2\u8d2d\uff1a%s  %s\u5143", Arrays.copyOf(new Object[] { "\u5305\u534a\u5e74", "45" }, 2));
                priceText.setText(format);
                return;
            }
            // Year plan: selectedPlan becomes "5", not "4", and the price shown is "78".
            if (view == this.binding.yearPlan) {
                this.selectedPlan = "5";
                ((PlanDialog) this.planDialog.getValue()).show();
                final PriceDialogBinding priceBinding = this.getPriceBinding();
                final TextView priceText = priceBinding.selectedPlanText;
                final String format = String.format("\u60a8\u9009\u62e9\u7684\u8ba2\u8d2d\uff1a%s  %s\u5143", Arrays.copyOf(new Object[] { "\u5305\u5e74", "78" }, 2));
                priceText.setText(format);
                return;
            }
            // Any view other than the open button leaves here without starting anything.
            if (view != this.binding.openButton) {
                return;
            }
            // Read but not used by this branch.
            final AesEncryptor cipher = AppUtils.cipher;
            Class clazz;
            // Login state alone picks the target: logged in goes to FreeVIPActivity and not logged
            // in goes to RegisterLoginActivity; the selected plan plays no part here.
            if (AppUtils.isLoggedIn()) {
                clazz = FreeVIPActivity.class;
            }
            else {
                clazz = RegisterLoginActivity.class;
            }
            intent = new Intent(this, clazz);
        }
        // Shared exit for the feedback and open button branches.
        this.startActivity(intent);
    }

    /**
     * Runs when the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering removes the callback registered in the constructor, so nothing stays
        // registered for this destroyed activity.
        this.resultLauncher.unregister();
    }
}
