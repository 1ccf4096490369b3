/*
 * Builds, as a Kotlin function that takes no arguments, one of many objects or side effects. The
 * integer kind in b chooses which one, and the code works on the target object in c. invoke()
 * switches on the kind. Some kinds run a side effect through c() and return Unit. Others inflate a
 * layout and wrap its checked child views in a binding, or create a dialog, adapter, database
 * helper or animator, read a Lazy, or return an iterator. The target's runtime type must match the
 * cast used for its kind, or that cast throws ClassCastException.
 */
package androidx.lifecycle;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.adapter.AppRankingAdapter;
import app.ui.adapter.GiftAdapter;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.adapter.TemplateAdapter2;
import app.binding.AppListBinding2;
import app.binding.CardLayoutBinding;
import app.binding.DoubleFrameBinding;
import app.binding.FrameItemBinding;
import app.binding.FrameTextBinding;
import binding.GiftListBinding;
import binding.KeyComboBinding;
import binding.MainBinding;
import app.binding.MultiLayoutBinding;
import app.binding.H5PageBinding;
import binding.PayResultBinding;
import app.binding.RecyclerRefreshBinding;
import binding.RockerSettingBinding;
import binding.StartGameBinding;
import app.binding.TwoLineTextBinding;
import binding.VipRecordBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import database.DatabaseConfig;
import database.DatabaseHelper;
import dbsupport.ErrorHandler;
import app.dialog.CopyTextDialog;
import app.dialog.FeedbackDialog;
import app.dialog.GameStartHandler;
import app.dialog.KeyComboDialog;
import app.dialog.FloatingPositionDialog;
import app.dialog.LoadingDialog;
import app.dialog.LoadingDialog3;
import app.dialog.PayResultDialog;
import app.dialog.RockerSettingDialog;
import dispatch.Completable;
import dispatch.CompletableTask;
import app.applist.ui.NewsListFragment;
import app.applist.ui.RankingItemFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import state.FlowHolder;
import support.ChannelChunk;
import views.ViewFinder;

import com.syradex.emu.ui.activity.AboutUsActivity;
import com.syradex.emu.ui.activity.ActivityCenterActivity;
import com.syradex.emu.ui.activity.ConfrontationHallActivity;
import com.syradex.emu.ui.activity.FeedbackListActivity;
import com.syradex.emu.ui.activity.FreeVIPRecordActivity;
import com.syradex.emu.ui.activity.H5Activity;
import com.syradex.emu.ui.activity.ImportLocalAppActivity;
import com.syradex.emu.ui.activity.MainActivity;
import com.syradex.emu.ui.activity.MyGiftActivity;
import com.syradex.emu.ui.activity.SelectFileActivity;
import com.syradex.emu.ui.activity.SplashActivity;

import java.io.File;

/**
 * A Kotlin Lambda of arity zero, so it can be passed wherever a Function0 is expected. Both fields
 * are final, so each instance serves one kind with one target for its whole life.
 */
public final class i_2 extends Lambda implements Function0 {
    /**
     * Selects the branch taken in invoke(), a() and c(). invoke() lists kinds 0 to 26, and any
     * other value reaches its iterator branch.
     */
    public final int b;
    /**
     * The object each branch acts on. Its required type depends on b, for example a MainActivity
     * for kind 13 or a DatabaseConfig for kind 5. It is cast without any check.
     */
    public final Object c;

    public i_2(int kind, Object target) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.b = kind;
        this.c = target;
    }

    /** The name IconNavUpdater calls: runs invoke() (kind 27 gives the iterator over c). */
    public final Object b() {
        return invoke();
    }

    /**
     * Builds the loading dialog for kinds 8 and 15. Kind 8 expects a ConfrontationHallActivity and
     * leaves cancelling as the constructor set it. Every other kind, 15 included, falls to the
     * default branch, which expects a SelectFileActivity.
     */
    public final LoadingDialog a() {
        switch (this.b) {
            case 8: {
                LoadingDialog loadingDialog = new LoadingDialog((ConfrontationHallActivity) this.c);
                loadingDialog.message = "加入中";
                return loadingDialog;
            }
            default: {
                LoadingDialog loadingDialog2 = new LoadingDialog((SelectFileActivity) this.c);
                loadingDialog2.message = "导入中";
                // Only the import dialog turns cancelling off; kind 8 does not call setCancelable.
                loadingDialog2.setCancelable(false);
                return loadingDialog2;
            }
        }
    }

    // Binding cases report the first view that is missing from the inflated layout.
    @Override
    public final Object invoke() {
        // Returned by the side-effect kinds 0, 2, 3 and 11, so those kinds still hand a value back
        // to the Function0 caller.
        Unit unit = Unit.INSTANCE;
        switch (this.b) {
            case 0:
                // Kinds 0, 2, 3 and 11 differ only in what c() does for the same kind; each
                // returns Unit once the side effect has run.
                c();
                return unit;
            case 1:
                // Asks SavedStateHandleSupport for the saved-state-handles view model of the
                // ViewModelStoreOwner held in c.
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) this.c);
            case 2:
                c();
                return unit;
            case 3:
                c();
                return unit;
            case 4:
                // Reading a Lazy runs its initializer on the first access and returns the stored
                // value after that, so this kind can force initialization.
                return ((Lazy) this.c).getValue();
            case 5: {
                DatabaseConfig databaseConfig = (DatabaseConfig) this.c;
                DatabaseHelper databaseHelper;
                // The database file goes into the no-backup directory only when all three
                // conditions hold: API 23 or newer, a non-null name, and useNoBackupDir set.
                // Otherwise the name is passed through unchanged, null included. For example, a
                // config named "app.db" on API 22 keeps the bare name "app.db".
                if (Build.VERSION.SDK_INT < 23 || databaseConfig.name == null || !databaseConfig.useNoBackupDir) {
                    Context context = databaseConfig.context;
                    String str2 = databaseConfig.name;
                    // Both branches build the helper from the same config fields and a new
                    // ChannelChunk with the same arguments; they differ only in the name or path
                    // passed.
                    ChannelChunk channelChunk = new ChannelChunk(24, null);
                    ErrorHandler errorHandler = databaseConfig.errorHandler;
                    boolean useCache = databaseConfig.useCache;
                    databaseHelper = new DatabaseHelper(context, str2, channelChunk, errorHandler, useCache);
                } else {
                    Context context2 = databaseConfig.context;
                    Intrinsics.checkNotNullParameter(context2, "context");
                    File noBackupFilesDir = context2.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
                    // Joins the config's name onto the no-backup directory, and the file's
                    // absolute path then replaces the bare name.
                    File file = new File(noBackupFilesDir, databaseConfig.name);
                    Context context3 = databaseConfig.context;
                    String absolutePath = file.getAbsolutePath();
                    ChannelChunk channelChunk2 = new ChannelChunk(24, null);
                    ErrorHandler errorHandler2 = databaseConfig.errorHandler;
                    boolean useCache2 = databaseConfig.useCache;
                    databaseHelper = new DatabaseHelper(context3, absolutePath, channelChunk2, errorHandler2, useCache2);
                }
                // Set after either branch, so both paths apply the config's write-ahead logging
                // flag.
                databaseHelper.setWriteAheadLoggingEnabled(((DatabaseConfig) this.c).writeAheadLogging);
                return databaseHelper;
            }
            case 6: {
                // Inflated with no parent, so the root stays detached. The root is cast to
                // LinearLayout only when the binding is built.
                View inflate = ((AboutUsActivity) this.c).getLayoutInflater().inflate(2131427356, null, false);
                // missingId is set to each ID just before that view is looked up, so a null lookup
                // leaves missingId naming exactly that view. For example, if 2131230768 is absent,
                // missingId is 2131230768 and the later IDs are never looked up.
                int missingId = 2131230765;
                if ((ConstraintLayout) ViewFinder.findView(inflate, 2131230765) != null) {
                    missingId = 2131230766;
                    if ((ImageView) ViewFinder.findView(inflate, 2131230766) != null) {
                        missingId = 2131230767;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(inflate, 2131230767);
                        if (constraintLayout != null) {
                            missingId = 2131230768;
                            if ((ImageView) ViewFinder.findView(inflate, 2131230768) != null) {
                                missingId = 2131230769;
                                if ((TextView) ViewFinder.findView(inflate, 2131230769) != null) {
                                    missingId = 2131230770;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(inflate, 2131230770);
                                    if (constraintLayout2 != null) {
                                        missingId = 2131230771;
                                        // Fetched as a plain View because it goes to
                                        // MultiLayoutBinding.bind rather than being cast.
                                        View includeView = ViewFinder.findView(inflate, 2131230771);
                                        if (includeView != null) {
                                            MultiLayoutBinding includeBinding = MultiLayoutBinding.bind(includeView);
                                            missingId = 2131230772;
                                            TextView textView = (TextView) ViewFinder.findView(inflate, 2131230772);
                                            if (textView != null) {
                                                // Keeps the root, two ConstraintLayouts, the
                                                // included binding and the last TextView. The other
                                                // four checked views only have to exist.
                                                return new CardLayoutBinding((LinearLayout) inflate, constraintLayout, constraintLayout2, includeBinding, textView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached whenever a lookup above returns null. getResourceName turns the ID into
                // its package:type/entry name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 7: {
                View inflate2 = ((ActivityCenterActivity) this.c).getLayoutInflater().inflate(2131427357, null, false);
                // Starts as the SwipeRefreshLayout ID because that failure has no else of its own.
                // A null RecyclerView sets 2131232154 and a null toolbar sets 2131232429, while a
                // null SwipeRefreshLayout falls through with this starting value.
                int missingId = 2131232379;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate2, 2131232154);
                if (recyclerView != null) {
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(inflate2, 2131232379);
                    if (swipeRefreshLayout != null) {
                        View toolbarView = ViewFinder.findView(inflate2, 2131232429);
                        if (toolbarView != null) {
                            // The toolbar include is wrapped in a MultiLayoutBinding and passed in
                            // along with the list and refresh views.
                            return new RecyclerRefreshBinding((LinearLayout) inflate2, recyclerView, swipeRefreshLayout, MultiLayoutBinding.bind(toolbarView));
                        }
                        missingId = 2131232429;
                    }
                } else {
                    missingId = 2131232154;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            }
            case 8:
                // Kind 8 delegates to a(), which casts c to ConfrontationHallActivity.
                return a();
            case 9:
                // Each call creates a new dialog; this lambda keeps no reference to it.
                return new FeedbackDialog((FeedbackListActivity) this.c);
            case 10: {
                // Same structure as kind 7 with a different layout and binding type. The starting
                // missingId again covers a missing SwipeRefreshLayout.
                View inflate3 = ((FreeVIPRecordActivity) this.c).getLayoutInflater().inflate(2131427370, null, false);
                int missingId = 2131232379;
                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findView(inflate3, 2131232154);
                if (recyclerView2 != null) {
                    SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) ViewFinder.findView(inflate3, 2131232379);
                    if (swipeRefreshLayout2 != null) {
                        View toolbarView2 = ViewFinder.findView(inflate3, 2131232429);
                        if (toolbarView2 != null) {
                            return new VipRecordBinding((LinearLayout) inflate3, recyclerView2, swipeRefreshLayout2, MultiLayoutBinding.bind(toolbarView2));
                        }
                        missingId = 2131232429;
                    }
                } else {
                    missingId = 2131232154;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
            }
            case 11:
                c();
                return unit;
            case 12: {
                ImportLocalAppActivity importLocalAppActivity = (ImportLocalAppActivity) this.c;
                ObjectAnimator objectAnimator = new ObjectAnimator();
                // Reads the activity's binding when invoked, so this kind must run after mBinding
                // has been assigned.
                AppListBinding2 appListBinding2 = importLocalAppActivity.mBinding;
                if (appListBinding2 != null) {
                    objectAnimator.setTarget(appListBinding2.loadingIconView);
                    // Animates the loading icon's rotation property, 1800 ms per run, at constant
                    // speed through LinearInterpolator.
                    objectAnimator.setPropertyName("rotation");
                    objectAnimator.setDuration(1800L);
                    objectAnimator.setInterpolator(new LinearInterpolator());
                    return objectAnimator;
                }
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached and only ends the branch.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            case 13: {
                View inflate4 = ((MainActivity) this.c).getLayoutInflater().inflate(2131427376, null, false);
                // Same missingId pattern as kind 6: each ID is stored just before its own lookup,
                // and the first null stops the chain.
                int missingId = 2131231905;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate4, 2131231905);
                if (linearLayout != null) {
                    missingId = 2131231906;
                    // Several views here must exist but are not passed to MainBinding.
                    // Removing one from the layout still fails this check.
                    if ((ConstraintLayout) ViewFinder.findView(inflate4, 2131231906) != null) {
                        missingId = 2131231907;
                        if ((ImageView) ViewFinder.findView(inflate4, 2131231907) != null) {
                            missingId = 2131231908;
                            if ((TextView) ViewFinder.findView(inflate4, 2131231908) != null) {
                                missingId = 2131231909;
                                if ((ConstraintLayout) ViewFinder.findView(inflate4, 2131231909) != null) {
                                    missingId = 2131231910;
                                    if ((ImageView) ViewFinder.findView(inflate4, 2131231910) != null) {
                                        missingId = 2131231911;
                                        if ((TextView) ViewFinder.findView(inflate4, 2131231911) != null) {
                                            missingId = 2131231912;
                                            if ((ConstraintLayout) ViewFinder.findView(inflate4, 2131231912) != null) {
                                                missingId = 2131231913;
                                                if ((ImageView) ViewFinder.findView(inflate4, 2131231913) != null) {
                                                    missingId = 2131231914;
                                                    if ((TextView) ViewFinder.findView(inflate4, 2131231914) != null) {
                                                        missingId = 2131232329;
                                                        ImageView imageView6 = (ImageView) ViewFinder.findView(inflate4, 2131232329);
                                                        if (imageView6 != null) {
                                                            missingId = 2131232330;
                                                            ImageView imageView7 = (ImageView) ViewFinder.findView(inflate4, 2131232330);
                                                            if (imageView7 != null) {
                                                                missingId = 2131232465;
                                                                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findView(inflate4, 2131232465);
                                                                if (viewPager2 != null) {
                                                                    return new MainBinding((ConstraintLayout) inflate4, linearLayout, imageView6, imageView7, viewPager2);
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
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(missingId)));
            }
            case 14: {
                // Third use of the list-with-refresh pattern, producing a GiftListBinding. The
                // starting missingId covers the SwipeRefreshLayout failure.
                View inflate5 = ((MyGiftActivity) this.c).getLayoutInflater().inflate(2131427377, null, false);
                int missingId = 2131232379;
                RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findView(inflate5, 2131232154);
                if (recyclerView3 != null) {
                    SwipeRefreshLayout swipeRefreshLayout3 = (SwipeRefreshLayout) ViewFinder.findView(inflate5, 2131232379);
                    if (swipeRefreshLayout3 != null) {
                        View toolbarView3 = ViewFinder.findView(inflate5, 2131232429);
                        if (toolbarView3 != null) {
                            return new GiftListBinding((LinearLayout) inflate5, recyclerView3, swipeRefreshLayout3, MultiLayoutBinding.bind(toolbarView3));
                        }
                        missingId = 2131232429;
                    }
                } else {
                    missingId = 2131232154;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(missingId)));
            }
            case 15:
                // Kind 15 reaches the default branch of a(), which needs a SelectFileActivity in
                // c.
                return a();
            case 16: {
                View inflate6 = ((SplashActivity) this.c).getLayoutInflater().inflate(2131427388, null, false);
                // Only the root is used, so the check is on the inflated view itself and not on a
                // child.
                if (inflate6 == null) {
                    // The message names the root parameter instead of a resource ID, unlike the
                    // other binding kinds.
                    throw new NullPointerException("rootView");
                }
                FrameLayout frameLayout = (FrameLayout) inflate6;
                // The one FrameLayout is passed as both constructor arguments.
                return new DoubleFrameBinding(frameLayout, frameLayout);
            }
            case 17:
                // Each call builds a new dialog from the adapter's context field, cast to Context.
                return new LoadingDialog3((Context) ((MultiTypeAdapter) this.c).context);
            case 18:
                return new CopyTextDialog(((GiftAdapter) this.c).context);
            case 19: {
                NewsListFragment newsListFragment = (NewsListFragment) this.c;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so this kind must run while it is attached.
                FragmentActivity activity = newsListFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // The fragment itself goes in as the second argument, next to its activity.
                return new TemplateAdapter2(activity, newsListFragment);
            }
            case 20: {
                // requireContext likewise throws if the fragment is not attached, so this kind has
                // the same timing rule as kind 19.
                Context context4 = ((RankingItemFragment) this.c).requireContext();
                Intrinsics.checkNotNullExpressionValue(context4, "requireContext(...)");
                return new AppRankingAdapter(context4);
            }
            case 21: {
                View inflate7 = ((GameStartHandler) this.c).getLayoutInflater().inflate(2131427410, null, false);
                // Starts as 2131232421 because the TextView with that ID has no else branch, so a
                // null there falls through with this value. Every other failure has an else that
                // sets its own ID, and 2131232491 is stored just before its lookup. For example, a
                // missing Guideline at 2131231169 gives missingId 2131231169.
                int missingId = 2131232421;
                // The first two views, the Guideline and several others are only checked for
                // presence and never reach StartGameBinding.
                if (ViewFinder.findView(inflate7, 2131230900) != null) {
                    if (ViewFinder.findView(inflate7, 2131230913) != null) {
                        if ((TextView) ViewFinder.findView(inflate7, 2131230949) != null) {
                            ImageView imageView9 = (ImageView) ViewFinder.findView(inflate7, 2131230963);
                            if (imageView9 != null) {
                                TextView textView4 = (TextView) ViewFinder.findView(inflate7, 2131231015);
                                if (textView4 != null) {
                                    FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findView(inflate7, 2131231115);
                                    if (frameLayout3 != null) {
                                        if ((Guideline) ViewFinder.findView(inflate7, 2131231169) != null) {
                                            ImageView imageView10 = (ImageView) ViewFinder.findView(inflate7, 2131231293);
                                            if (imageView10 != null) {
                                                if (ViewFinder.findView(inflate7, 2131231888) != null) {
                                                    TextView textView5 = (TextView) ViewFinder.findView(inflate7, 2131232009);
                                                    if (textView5 != null) {
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(inflate7, 2131232022);
                                                        if (linearLayout2 != null) {
                                                            RecyclerView recyclerView4 = (RecyclerView) ViewFinder.findView(inflate7, 2131232154);
                                                            if (recyclerView4 != null) {
                                                                ImageView imageView12 = (ImageView) ViewFinder.findView(inflate7, 2131232359);
                                                                if (imageView12 != null) {
                                                                    if ((TextView) ViewFinder.findView(inflate7, 2131232421) != null) {
                                                                        if (ViewFinder.findView(inflate7, 2131232429) != null) {
                                                                            missingId = 2131232491;
                                                                            if ((ImageView) ViewFinder.findView(inflate7, 2131232491) != null) {
                                                                                // Passes the root plus eight of the sixteen views
                                                                                // checked above.
                                                                                return new StartGameBinding((ConstraintLayout) inflate7, imageView9, textView4, frameLayout3, imageView10, textView5, linearLayout2, recyclerView4, imageView12);
                                                                            }
                                                                        } else {
                                                                            missingId = 2131232429;
                                                                        }
                                                                    }
                                                                } else {
                                                                    missingId = 2131232359;
                                                                }
                                                            } else {
                                                                missingId = 2131232154;
                                                            }
                                                        } else {
                                                            missingId = 2131232022;
                                                        }
                                                    } else {
                                                        missingId = 2131232009;
                                                    }
                                                } else {
                                                    missingId = 2131231888;
                                                }
                                            } else {
                                                missingId = 2131231293;
                                            }
                                        } else {
                                            missingId = 2131231169;
                                        }
                                    } else {
                                        missingId = 2131231115;
                                    }
                                } else {
                                    missingId = 2131231015;
                                }
                            } else {
                                missingId = 2131230963;
                            }
                        } else {
                            missingId = 2131230949;
                        }
                    } else {
                        missingId = 2131230913;
                    }
                } else {
                    missingId = 2131230900;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(missingId)));
            }
            case 22: {
                View inflate8 = ((FloatingPositionDialog) this.c).getLayoutInflater().inflate(2131427640, null, false);
                // Covers the LinearLayout failure, which has no else branch; a missing TextView
                // sets 2131231294 instead.
                int missingId = 2131232421;
                TextView textView6 = (TextView) ViewFinder.findView(inflate8, 2131231294);
                if (textView6 != null) {
                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(inflate8, 2131232421);
                    if (linearLayout3 != null) {
                        // The root is cast to FrameLayout here, so a layout with a different root
                        // type throws ClassCastException at this point.
                        return new FrameTextBinding((FrameLayout) inflate8, textView6, linearLayout3);
                    }
                } else {
                    missingId = 2131231294;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate8.getResources().getResourceName(missingId)));
            }
            case 23: {
                View inflate9 = ((KeyComboDialog) this.c).getLayoutInflater().inflate(2131427413, null, false);
                // Covers the final toolbar lookup, which has no else branch. Each of the twelve
                // TextView failures sets its own ID.
                int missingId = 2131232429;
                TextView textView7 = (TextView) ViewFinder.findView(inflate9, 2131230762);
                if (textView7 != null) {
                    TextView textView8 = (TextView) ViewFinder.findView(inflate9, 2131230763);
                    if (textView8 != null) {
                        TextView textView9 = (TextView) ViewFinder.findView(inflate9, 2131230764);
                        if (textView9 != null) {
                            TextView textView10 = (TextView) ViewFinder.findView(inflate9, 2131230773);
                            if (textView10 != null) {
                                TextView textView11 = (TextView) ViewFinder.findView(inflate9, 2131230831);
                                if (textView11 != null) {
                                    TextView textView12 = (TextView) ViewFinder.findView(inflate9, 2131230890);
                                    if (textView12 != null) {
                                        TextView textView13 = (TextView) ViewFinder.findView(inflate9, 2131230904);
                                        if (textView13 != null) {
                                            TextView textView14 = (TextView) ViewFinder.findView(inflate9, 2131230905);
                                            if (textView14 != null) {
                                                TextView textView15 = (TextView) ViewFinder.findView(inflate9, 2131230906);
                                                if (textView15 != null) {
                                                    TextView textView16 = (TextView) ViewFinder.findView(inflate9, 2131230927);
                                                    if (textView16 != null) {
                                                        TextView textView17 = (TextView) ViewFinder.findView(inflate9, 2131230934);
                                                        if (textView17 != null) {
                                                            TextView textView18 = (TextView) ViewFinder.findView(inflate9, 2131230996);
                                                            if (textView18 != null) {
                                                                View toolbarView4 = ViewFinder.findView(inflate9, 2131232429);
                                                                if (toolbarView4 != null) {
                                                                    // The toolbar include is bound as a FrameItemBinding
                                                                    // here, while the list screens above use
                                                                    // MultiLayoutBinding.
                                                                    FrameItemBinding frameItemBinding = FrameItemBinding.bind(toolbarView4);
                                                                    return new KeyComboBinding((ConstraintLayout) inflate9, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, frameItemBinding);
                                                                }
                                                            } else {
                                                                missingId = 2131230996;
                                                            }
                                                        } else {
                                                            missingId = 2131230934;
                                                        }
                                                    } else {
                                                        missingId = 2131230927;
                                                    }
                                                } else {
                                                    missingId = 2131230906;
                                                }
                                            } else {
                                                missingId = 2131230905;
                                            }
                                        } else {
                                            missingId = 2131230904;
                                        }
                                    } else {
                                        missingId = 2131230890;
                                    }
                                } else {
                                    missingId = 2131230831;
                                }
                            } else {
                                missingId = 2131230773;
                            }
                        } else {
                            missingId = 2131230764;
                        }
                    } else {
                        missingId = 2131230763;
                    }
                } else {
                    missingId = 2131230762;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate9.getResources().getResourceName(missingId)));
            }
            case 24: {
                View inflate10 = ((PayResultDialog) this.c).getLayoutInflater().inflate(2131427416, null, false);
                // Covers the TextView at 2131232009, which has no else branch; 2131232150 is
                // stored just before its own lookup.
                int missingId = 2131232009;
                TextView textView19 = (TextView) ViewFinder.findView(inflate10, 2131230971);
                if (textView19 != null) {
                    ImageView imageView13 = (ImageView) ViewFinder.findView(inflate10, 2131231191);
                    if (imageView13 != null) {
                        TextView textView20 = (TextView) ViewFinder.findView(inflate10, 2131232009);
                        if (textView20 != null) {
                            missingId = 2131232150;
                            TextView textView21 = (TextView) ViewFinder.findView(inflate10, 2131232150);
                            if (textView21 != null) {
                                // Argument order differs from the other bindings: the ImageView
                                // comes first and the root ConstraintLayout last.
                                return new PayResultBinding(imageView13, textView19, textView20, textView21, (ConstraintLayout) inflate10);
                            }
                        }
                    } else {
                        missingId = 2131231191;
                    }
                } else {
                    missingId = 2131230971;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate10.getResources().getResourceName(missingId)));
            }
            case 25: {
                View inflate11 = ((RockerSettingDialog) this.c).getLayoutInflater().inflate(2131427419, null, false);
                // Covers the toolbar lookup. 2131232450 is stored only after the toolbar is bound,
                // so a missing last TextView is reported under its own ID.
                int missingId = 2131232429;
                ImageView imageView14 = (ImageView) ViewFinder.findView(inflate11, 2131231291);
                if (imageView14 != null) {
                    ImageView imageView15 = (ImageView) ViewFinder.findView(inflate11, 2131231292);
                    if (imageView15 != null) {
                        // This TextView, like the one at 2131232450, must be present but is not
                        // passed to RockerSettingBinding.
                        if ((TextView) ViewFinder.findView(inflate11, 2131232042) != null) {
                            ImageView imageView16 = (ImageView) ViewFinder.findView(inflate11, 2131232186);
                            if (imageView16 != null) {
                                ImageView imageView17 = (ImageView) ViewFinder.findView(inflate11, 2131232187);
                                if (imageView17 != null) {
                                    View toolbarView5 = ViewFinder.findView(inflate11, 2131232429);
                                    if (toolbarView5 != null) {
                                        FrameItemBinding frameItemBinding2 = FrameItemBinding.bind(toolbarView5);
                                        missingId = 2131232450;
                                        if ((TextView) ViewFinder.findView(inflate11, 2131232450) != null) {
                                            return new RockerSettingBinding((ConstraintLayout) inflate11, imageView14, imageView15, imageView16, imageView17, frameItemBinding2);
                                        }
                                    }
                                } else {
                                    missingId = 2131232187;
                                }
                            } else {
                                missingId = 2131232186;
                            }
                        } else {
                            missingId = 2131232042;
                        }
                    } else {
                        missingId = 2131231292;
                    }
                } else {
                    missingId = 2131231291;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate11.getResources().getResourceName(missingId)));
            }
            case 26: {
                View inflate12 = ((LoadingDialog3) this.c).getLayoutInflater().inflate(2131427426, null, false);
                // Stored before each of the two lookups, so whichever TextView is null is the one
                // named in the message.
                int missingId = 2131231120;
                TextView textView22 = (TextView) ViewFinder.findView(inflate12, 2131231120);
                if (textView22 != null) {
                    missingId = 2131232043;
                    TextView textView23 = (TextView) ViewFinder.findView(inflate12, 2131232043);
                    if (textView23 != null) {
                        return new TwoLineTextBinding((LinearLayout) inflate12, textView22, textView23);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate12.getResources().getResourceName(missingId)));
            }
            default:
                // Any kind outside 0 to 26 lands here, and c must then be an Iterable. Each call
                // asks c for a new iterator.
                return ((Iterable) this.c).iterator();
        }
    }

    /**
     * Runs the side effect for the kinds that invoke() routes here: 0, 2, 3 and 11. Kind 11, and
     * any kind other than 0, 2 and 3, takes the default branch, which needs an H5Activity in c.
     */
    public final void c() {
        switch (this.b) {
            // Sets field m of the k_2 target to null, so later reads of m see null.
            case 0:
                ((k_2) this.c).m = null;
                return;
            // Completes the task with a null result. c is cast through Completable to
            // CompletableTask, so it must be a CompletableTask.
            case 2:
                ((CompletableTask) (Completable) this.c).complete(null);
                return;
            // Emits Unit into the holder's sharedFlow, signalling collectors without carrying any
            // data.
            case 3:
                ((FlowHolder) this.c).sharedFlow.emit(Unit.INSTANCE);
                return;
            default: {
                // Gets the page binding when called; a null binding throws. Otherwise its
                // thirdView is cast to WebView, and loadUrl with a javascript: URL calls the
                // page's rewardVideoClose function.
                H5PageBinding multiLayoutBinding = ((H5Activity) this.c).getPageBinding();
                if (multiLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((WebView) multiLayoutBinding.thirdView).loadUrl("javascript:rewardVideoClose()");
                return;
            }
        }
    }
}
