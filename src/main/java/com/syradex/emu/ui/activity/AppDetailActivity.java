/*
 * Shows the detail screen for one game and turns its single progress button into download, pause,
 * install and launch actions. initView reads the "appid" extra, and initData hands it to
 * AppIdViewModel. observeData routes that view model's mapped result, the gift list and the
 * FriendsViewModel status and result streams to callback objects bound to this activity's
 * lifecycle. The loaded game is held in the app field, and download events whose URL matches it
 * are copied into it and redrawn by updateButton. processClick branches on the tapped view, and
 * for the button on the game's kind and its appStatus code.
 */
package com.syradex.emu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.f3_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.LiveData;

import backpress.BackPressHandler;

import bus.ConnectionController;
import org.greenrobot.eventbus.Subscribe;

import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

import compat.ContextCompat;

import app.dao.AppRepository;

import app.binding.AppDetailBinding;

import app.dialog.AppDetailDialog;

import app.queue.DownloadManager2;
import app.queue.DownloadManagerHolder;

import event.DownloadEvent;

import app.helper.ActivityUtils;

import launcher.AppLauncher;

import livedata.ResultKt;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Reflection;

import registry.LazyKt;

import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;

import app.ui.callbacks2.DispatchListener;

import kotlin.Lazy;
import kotlin.Pair;

import app.toast.ToastRunnable;

import text.StringBuilders;

import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.ViewModelSource;
import app.ui.callbacks.AppDetailLambda;
import app.ui.callbacks.AppDetailResponseHandler;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.GiftListCallback;
import app.ui.callbacks.GoldFingerHandler;

import app.util2.AppDownloadListener;
import app.util2.AppUtils;
import app.util2.AesEncryptor;
import app.util2.DisplayUtils;
import app.util2.StatusBarUtils;

import app.viewmodel.AppIdViewModel;
import app.viewmodel.FriendsViewModel;
import app.viewmodel.GiftViewModel2;

/**
 * The BaseActivity overrides initView, initData, initListeners and observeData touch views only
 * through getBinding, whose binding is built on its first call.
 */
public final class AppDetailActivity extends BaseActivity {
    /**
     * Shared starter that startArcade and actionStart delegate to without adding anything.
     */
    public static final ActivityUtils Companion = new ActivityUtils(11, 0);
    /**
     * The game shown here; no method in this class assigns it, and onEvent and every processClick
     * branch except cover and tagText do nothing while it is null.
     */
    public App app;
    public boolean initialized;
    /**
     * Taken from the required "appid" extra in initView; initData throws if it reads this before
     * initView has run.
     */
    public String appId;
    // appId under the name AppDetailResponseHandler reads; set together with appId.
    public String mAppId;
    /**
     * The button-style progress view, cached in initView; every later access checks it and throws
     * UninitializedPropertyAccessException if initView has not run.
     */
    public TextProgress progress;
    /**
     * Filled by AppDetailLambda on the first getBinding call, so the binding object exists only
     * from then on.
     */
    public final Lazy bindingLazy;
    public final ViewModelLazy viewModelLazy;
    public final ViewModelLazy appIdViewModelLazy;
    public final ViewModelLazy giftViewModelLazy;
    /**
     * Holds the AppDetailDialog that processClick shows for an isgf == 1 emulator game with no ROM
     * on disk; it is built on first use.
     */
    public final Lazy dialogLazy;

    /**
     * Only wires up lazy holders, so constructing the activity creates no binding, view model or
     * dialog until the matching getValue is first called.
     */
    public AppDetailActivity() {
        AppDetailLambda bindingInitializer = new AppDetailLambda(0, this);
        this.bindingLazy = kotlin.LazyKt.lazy(bindingInitializer);
        ViewModelSource viewModelFactory = new ViewModelSource(this, 2);
        // ViewModelLazy takes the class, then the store producer, the factory producer and the
        // extras producer. In each pair here, the ViewModelSource with the odd tag is the store
        // producer and the one with the even tag is the factory producer.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FriendsViewModel.class), new ViewModelSource(this, 3), viewModelFactory, new ComponentCreationExtrasLambda(this, 1));
        ViewModelSource appIdViewModelFactory = new ViewModelSource(this, 4);
        this.appIdViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppIdViewModel.class), new ViewModelSource(this, 5), appIdViewModelFactory, new ComponentCreationExtrasLambda(this, 2));
        ViewModelSource giftViewModelFactory = new ViewModelSource(this, 6);
        this.giftViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GiftViewModel2.class), new ViewModelSource(this, 7), giftViewModelFactory, new ComponentCreationExtrasLambda(this, 3));
        AppDetailLambda dialogInitializer = new AppDetailLambda(1, this);
        this.dialogLazy = kotlin.LazyKt.lazy(dialogInitializer);
    }

    /** Whether the loaded app carries welfare (koflist) content; set by AppDetailResponseHandler. */
    public boolean hasKoflist;
    /** Whether the extra tab is shown beside the gift tab (GiftListCallback); off unless set. */
    public boolean extraTabEnabled;

    /** setupScrollListener under the name the response handler calls once header media shows. */
    public static final void onHeaderMediaShown(AppDetailActivity activity) {
        setupScrollListener(activity);
    }

    /**
     * Must run after layout, because before then both getHeight calls return 0 and
     * DispatchListener gets a range of 0. The range is computed once, so later size changes of
     * either view are not picked up.
     */
    public static final void setupScrollListener(AppDetailActivity activity) {
        // header height minus title bar height
        int scrollRange = activity.getBinding().H.getHeight() - activity.getBinding().F.getHeight();
        activity.getBinding().z.setOnScrollChangeListener(new DispatchListener(scrollRange, activity));
    }

    /**
     * Starts from a full App object, unlike actionStart, which passes only an id.
     */
    public static final void startArcade(Context context, App app) {
        Companion.startWithApp(context, app);
    }

    @Override
    public final void initView() {
        // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE (256) plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024),
        // which lets content draw under the status bar; the padding set at the end of this method
        // offsets that.
        this.getWindow().getDecorView().setSystemUiVisibility(1280);
        // Paired with LazyKt.unregister in onDestroy.
        LazyKt.register(this);
        this.setContentView(this.getBinding().getRoot());
        // checkNotNull throws NullPointerException when the "appid" extra is missing, before
        // either id field is set.
        String appId = this.getIntent().getStringExtra("appid");
        Intrinsics.checkNotNull(appId);
        this.appId = appId;
        this.mAppId = appId;
        // The color resource is applied with alpha 0, so F starts fully transparent whatever the
        // resource's own color is.
        ColorDrawable colorDrawable = new ColorDrawable(this.getResources().getColor(2131034926));
        colorDrawable.setAlpha(0);
        this.getBinding().F.setBackground(colorDrawable);
        this.getBinding().nameText.requestFocus();
        View briefText = this.getBinding().briefText;
        // Rounded background for briefText: 5 dp converted to pixels for the device density,
        // filled with a color resource.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(this, 2131034173));
        drawable.setCornerRadius(DisplayUtils.dpToPx(this, 5.0F));
        briefText.setBackground(drawable);
        TextProgress appDetailProgress = this.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(appDetailProgress, "appDetailProgress");
        appDetailProgress.setTextSize(16.0f);
        this.progress = appDetailProgress;
        // A top padding equal to the status bar height keeps F's content below the bar that the
        // layout flags let it draw under.
        this.getBinding().F.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
    }

    @Override
    public final void initData() {
        // the extra is read but not used
        this.getIntent().getStringExtra("net_type");
        // Calling getValue here creates the AppIdViewModel if observeData has not already done so.
        AppIdViewModel value = (AppIdViewModel) this.appIdViewModelLazy.getValue();
        String appId = this.appId;
        // Reads appId, which initView set; if initData ran first, this throws with "mAppId" in the
        // message.
        if (appId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppId");
            throw null;
        }
        // Pushes the id into result, the same LiveData that observeData maps and hands to
        // AppDetailResponseHandler with tag 0.
        value.result.setValue(appId);
    }

    @Override
    public final void initListeners() {
        // Each of these views uses this activity as its click listener, and processClick tells
        // them apart by comparing the tapped view with the binding's views.
        this.getBinding().cover.setOnClickListener(this);
        TextView summaryText = this.getBinding().summaryText;
        Intrinsics.checkNotNullExpressionValue(summaryText, "appDetailIntroText");
        summaryText.addTextChangedListener(new f3_2(this,
                2));
        this.getBinding().sectionFour.setOnClickListener(this);
        this.getBinding().sectionThree.setOnClickListener(this);
        this.getBinding().tagText.setOnClickListener(this);
        // Needs initView to have cached progress, or this throws.
        View progress = this.progress;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }

        progress.setOnClickListener(this);
    }

    @Override
    public final void observeData() {
        // Each of the four streams is mapped through ResultKt.map with a b1_2 member, wrapped in
        // FunctionObserver with tag 2, and observed with this activity as lifecycle owner, so
        // LiveData drops each observer when the activity is destroyed.
        LiveData giftListData = ResultKt.map(((GiftViewModel2) this.giftViewModelLazy.getValue()).giftList, b1_2.x);
        GiftListCallback giftListCallback = new GiftListCallback(this);

        giftListData.observe(this, new FunctionObserver(2, giftListCallback));
        // The id pushed in initData comes back here, mapped, and goes to AppDetailResponseHandler
        // with tag 0.
        LiveData appIdResult = ResultKt.map(((AppIdViewModel) this.appIdViewModelLazy.getValue()).result, b1_2.p);
        AppDetailResponseHandler appIdHandler = new AppDetailResponseHandler(0, this);

        appIdResult.observe(this, new FunctionObserver(2, appIdHandler));
        // FriendsViewModel's status stream goes to AppDetailResponseHandler with tag 1, while its
        // result stream below goes to GoldFingerHandler.
        LiveData statusData = ResultKt.map(this.getViewModel().status, b1_2.o);
        AppDetailResponseHandler statusHandler = new AppDetailResponseHandler(1, this);

        statusData.observe(this, new FunctionObserver(2, statusHandler));
        LiveData resultData = ResultKt.map(this.getViewModel().result, b1_2.n);
        GoldFingerHandler resultHandler = new GoldFingerHandler(this);

        resultData.observe(this, new FunctionObserver(2, resultHandler));
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which lets updateButton touch views
     * directly.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(DownloadEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Events that arrive before the game is loaded are dropped.
        App app = this.app;
        if (app != null) {
            String downurl = app.getDownurl();
            App eventApp = e.app;
            // Matches by download URL, not by object identity or id. Intrinsics.areEqual also
            // counts two null URLs as equal, so an event for a game without a URL matches a held
            // game without one.
            if (Intrinsics.areEqual(downurl, eventApp.getDownurl())) {
                // Copies only the download fields (status, progress, download id, speed, sizes and
                // ROM path) into the held App, keeps the rest as loaded, then redraws the button.
                app.setAppStatus(eventApp.getAppStatus());
                app.setProgress(eventApp.getProgress());
                app.setDownloadId(eventApp.getDownloadId());
                app.speed = eventApp.speed;
                app.mTotalSize = eventApp.mTotalSize;
                app.mCurrentSize = eventApp.mCurrentSize;
                app.setRomPath(eventApp.getRomPath());
                this.updateButton(app);
            }
        }
    }

    /**
     * A view that is none of cover, sectionFour, sectionThree or tagText falls to the last branch,
     * which acts only if it is the cached progress button.
     */
    @Override
    public void processClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (Intrinsics.areEqual(v, this.getBinding().cover)) {
            this.finish();
        } else if (Intrinsics.areEqual(v, this.getBinding().sectionFour)) {
            App app = this.app;
            if (app != null) {
                String koflist = app.getKoflist();
                // The welfare entry does nothing when the game has no koflist string.
                if (koflist != null) {
                    MyApplication myApplication = MyApplication.instance;
                    // Logs the welfare tap to MobclickAgent with a single "any"/"any" pair, then
                    // opens H5Activity with the title "福利" (welfare) and the koflist string as
                    // content.
                    MobclickAgent.onEventObject(ActivityUtils.getApplication(), "click_app_detail_welfare",
                            AppUtil.pairToMap(new Pair("any", "any")));
                    this.startActivity(new Intent(this, H5Activity.class).putExtra("title",
                            "福利").putExtra("content",
                            koflist));
                }
            }
        } else if (Intrinsics.areEqual(v, this.getBinding().sectionThree)) {
            App app = this.app;
            if (app != null) {
                MyApplication myApplication = MyApplication.instance;
                MobclickAgent.onEventObject(ActivityUtils.getApplication(), "click_app_detail_gift",
                        AppUtil.pairToMap(new Pair("any", "any")));
                AesEncryptor cipher = AppUtils.cipher;
                // The gift screen needs a login. Logged-in users go to GiftActivity with the
                // game's id, and others go to RegisterLoginActivity; nothing here reopens the gift
                // screen after login.
                if (AppUtils.isLoggedIn()) {
                    ActivityUtils giftStarter = GiftActivity.Companion;
                    String id = app.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    giftStarter.startWithId(this, id);
                } else {
                    this.startActivity(new Intent(this, RegisterLoginActivity.class));
                }
            }
        } else if (Intrinsics.areEqual(v, this.getBinding().tagText)) {
            // Integer.MAX_VALUE lifts the line limit so the whole summary shows, and tagText then
            // becomes GONE (8); no code here collapses the summary again.
            this.getBinding().summaryText.setMaxLines(2147483647);
            this.getBinding().tagText.setVisibility(8);
        } else {
            TextProgress progressView = this.progress;
            if (progressView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            if (Intrinsics.areEqual(v, progressView)) {
                App app = this.app;
                if (app != null) {
                    MyApplication myApplication = MyApplication.instance;
                    MyApplication application = ActivityUtils.getApplication();
                    TextProgress progressText = this.progress;
                    if (progressText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                        throw null;
                    }
                    // The analytics event records the button's current label, for example "下载" or
                    // "启动", so the log shows which action was tapped.
                    String text = progressText.getText();
                    MobclickAgent.onEventObject(application, "click_app_detail_progress",
                            AppUtil.pairToMap(new Pair("progress_text", text)));
                    // H5 games open their URL as a web page. Emulator games (isEmu) go through ROM
                    // download and ArcadeActivity. All other games are treated as installable
                    // packages whose package name is sourceurl.
                    if (app.isIsh5()) {
                        // A null downurl makes the tap do nothing, with no toast; an empty one is
                        // passed on to openWebPage as it is.
                        String downurl = app.getDownurl();
                        if (downurl != null) {
                            // The exit_game broadcast is sent before any game screen opens, here
                            // and in every other launch path below.
                            this.sendBroadcast(new Intent("com.syradex.emu.exit_game"));
                            ActivityUtils.openWebPage(this, null, downurl);
                        }
                    } else if (app.isEmu()) {
                        String downurl = app.getDownurl();
                        Toast toast;
                        Handler handler;
                        ToastRunnable toastTask;
                        // Emulator games need both downurl and sourceurl to be non-empty, and
                        // either one missing ends in a toast and nothing else. On the main thread
                        // the toast shows at once (duration 0 is LENGTH_SHORT); otherwise a
                        // ToastRunnable is posted to the main handler by the shared handler.post
                        // below.
                        if (downurl == null || downurl.length() == 0) {
                            AesEncryptor cipher = AppUtils.cipher;
                            if (AppUtils.isOnMainThread()) {
                                toast = Toast.makeText(ActivityUtils.getApplication(), "下载地址出错，请稍后重试！",
                                        0);
                                toast.show();
                                return;
                            }
                            handler = ActivityUtils.getMainHandler();
                            toastTask = new ToastRunnable("下载地址出错，请稍后重试！", 2);
                        } else {
                            String sourceurl = app.getSourceurl();
                            if (sourceurl != null && sourceurl.length() != 0) {
                                // For isgf other than 1, status 1 first checks for a ROM already
                                // on disk. Status 1 without one, and statuses 2, 7 and 9, break
                                // out to the e_2.g call after the switch; 3 and 6 pause, 4
                                // installs and 5 launches.
                                if (app.getIsgf() != 1) {
                                    switch (app.getAppStatus()) {
                                        case 1: {
                                            AesEncryptor cipher = AppUtils.cipher;
                                            // If the ROM is already on disk, no download is
                                            // needed. The game is marked status 5 (shown as "启动")
                                            // at 100%, stamped with the current time as a string,
                                            // saved in the background and posted as a
                                            // DownloadEvent, the event type onEvent handles.
                                            if (AppUtils.isRomDownloaded(app)) {
                                                app.setAppStatus(5);
                                                app.setProgress(100.0F);
                                                app.setSaveTime("" + System.currentTimeMillis());
                                                app.setRomPath(AppUtils.getRomPath(app));
                                                AppRepository.saveAppAsync(app);
                                                ConnectionController eventBus = ConnectionController.getDefault();
                                                eventBus.post(new DownloadEvent(app));
                                                return;
                                            }
                                            break;
                                        }
                                        case 2:
                                        case 7:
                                        case 9:
                                            break;
                                        case 3:
                                        case 6: {
                                            int downloadId = app.getDownloadId();
                                            // -1 means no download id is recorded, so there is
                                            // nothing to pause.
                                            if (downloadId == -1) {
                                                return;
                                            }
                                            Object downloadManager = DownloadManager2.Companion;
                                            // Pauses by the stored id through the
                                            // DownloadManagerHolder instance; this method does not
                                            // redraw the button itself.
                                            DownloadManagerHolder.instance.pause(downloadId);
                                            return;
                                        }
                                        case 4:
                                            AppLauncher.install(this, app);
                                            return;
                                        case 5:
                                            this.sendBroadcast(new Intent("com.syradex.emu.exit_game"));
                                            ArcadeActivity.Companion.startWithApp(this, app);
                                            return;
                                        default:
                                            return;
                                    }
                                    // Receives the download URL, the save path and an
                                    // AppDownloadListener for this game; it is reached for status
                                    // 1 with no ROM on disk, and for 2, 7 and 9.
                                    com.bumptech.glide.e_2.g(app.getDownurl(),
                                            app.getSavePath(), new AppDownloadListener(0, app));
                                    return;
                                }
                                // For isgf == 1, status 5 launches directly. Any other status
                                // either completes from a ROM on disk or shows the lazily built
                                // AppDetailDialog, so these games never reach the e_2.g call in
                                // this method.
                                if (app.getAppStatus() != 5) {
                                    AesEncryptor cipher = AppUtils.cipher;
                                    if (AppUtils.isRomDownloaded(app)) {
                                        app.setAppStatus(5);
                                        app.setProgress(100.0F);
                                        app.setSaveTime("" + System.currentTimeMillis());
                                        app.setRomPath(AppUtils.getRomPath(app));
                                        AppRepository.saveAppAsync(app);
                                        ConnectionController eventBus = ConnectionController.getDefault();
                                        eventBus.post(new DownloadEvent(app));
                                        return;
                                    }
                                    ((AppDetailDialog) this.dialogLazy.getValue()).show();
                                    return;
                                }
                                // Launch path for isgf == 1 at status 5, the same one used by the
                                // switch above.
                                this.sendBroadcast(new Intent("com.syradex.emu.exit_game"));
                                ArcadeActivity.Companion.startWithApp(this, app);
                                return;
                            }
                            // Reached when sourceurl is null or empty; the same main-thread rule
                            // applies, with the "游戏包名缺失" (game package name missing) message.
                            AesEncryptor cipher = AppUtils.cipher;
                            if (AppUtils.isOnMainThread()) {
                                toast = Toast.makeText(ActivityUtils.getApplication(), "游戏包名缺失，请稍后重试！",
                                        0);
                                toast.show();
                                return;
                            }
                            handler = ActivityUtils.getMainHandler();
                            toastTask = new ToastRunnable("游戏包名缺失，请稍后重试！",
                                    2);
                        }
                        // The one post for both off-main-thread toasts of the emulator branch.
                        handler.post(toastTask);
                    } else {
                        String downurl = app.getDownurl();
                        Toast toast;
                        Handler handler;
                        ToastRunnable toastTask;
                        // Installable packages apply the same two URL checks and the same toast
                        // rule as emulator games.
                        if (downurl == null || downurl.length() == 0) {
                            AesEncryptor cipher = AppUtils.cipher;
                            if (AppUtils.isOnMainThread()) {
                                toast = Toast.makeText(ActivityUtils.getApplication(), "下载地址出错，请稍后重试！",
                                        0);
                                toast.show();
                                return;
                            }
                            handler = ActivityUtils.getMainHandler();
                            toastTask = new ToastRunnable("下载地址出错，请稍后重试！", 2);
                        } else {
                            String sourceurl = app.getSourceurl();
                            if (sourceurl != null && sourceurl.length() != 0) {
                                // Unlike emulator games, status 1 downloads straight away without
                                // looking for an existing file, the same as 2, 7 and 9.
                                switch (app.getAppStatus()) {
                                    case 1:
                                    case 2:
                                    case 7:
                                    case 9:
                                        com.bumptech.glide.e_2.g(app.getDownurl(), app.getSavePath(),
                                                new AppDownloadListener(0, app));
                                        return;
                                    case 3:
                                    case 6: {
                                        int downloadId = app.getDownloadId();
                                        if (downloadId == -1) {
                                            return;
                                        }
                                        Object downloadManager = DownloadManager2.Companion;
                                        DownloadManagerHolder.instance.pause(downloadId);
                                        return;
                                    }
                                    case 4: {
                                        // A null savePath makes the install tap do nothing.
                                        String savePath = app.getSavePath();
                                        if (savePath != null) {
                                            AppLauncher.installApk(this,
                                                    savePath);
                                        }
                                        return;
                                    }
                                    case 5: {
                                        this.sendBroadcast(new Intent("com.syradex.emu.exit_game"));
                                        // sourceurl serves as the Android package name; if it is
                                        // null, only the exit_game broadcast has taken effect.
                                        String packageName = app.getSourceurl();
                                        if (packageName == null) {
                                            return;
                                        }
                                        try {
                                            // getLaunchIntentForPackage returns null when the
                                            // package has no launchable activity; nothing then
                                            // starts and no toast shows.
                                            Intent intent = this.getPackageManager()
                                                    .getLaunchIntentForPackage(packageName);
                                            if (intent != null) {
                                                // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the game
                                                // starts in its own task; setFlags replaces any
                                                // flags the intent already had.
                                                intent.setFlags(268435456);
                                                this.startActivity(intent);
                                            }
                                            return;
                                        } catch (Exception e) {
                                            // Any exception while resolving or starting the game,
                                            // such as ActivityNotFoundException, shows a long
                                            // "该游戏无法启动，请检查！" (game cannot start) toast.
                                            Toast.makeText(this, "该游戏无法启动，请检查！",
                                                    Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                    }
                                    default:
                                        return;
                                }
                            }
                            AesEncryptor cipher = AppUtils.cipher;
                            if (AppUtils.isOnMainThread()) {
                                toast = Toast.makeText(ActivityUtils.getApplication(), "游戏包名缺失，请稍后重试！",
                                        0);
                                toast.show();
                                return;
                            }
                            handler = ActivityUtils.getMainHandler();
                            toastTask = new ToastRunnable("游戏包名缺失，请稍后重试！",
                                    2);
                        }
                        handler.post(toastTask);
                    }
                }
            }
        }

    }

    public final AppDetailBinding getBinding() {
        return (AppDetailBinding) this.bindingLazy.getValue();
    }

    public final FriendsViewModel getFriendsViewModel() {
        return getViewModel();
    }

    public final FriendsViewModel getViewModel() {
        return (FriendsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Renders appStatus on the progress button. Statuses 4 and 5 fill the bar to 100, 7 leaves it
     * unchanged, and the others use app.getProgress(). Cases 4 to 9 break out to the shared
     * setText at the end, while 1 to 3 and the default set their own text and return, so codes
     * outside 1 to 9 read "下载" (download).
     */
    public final void updateButton(App app) {
        int appStatus = app.getAppStatus();
        String downloadText = "下载";
        TextProgress progressView;
        String statusText;
        switch (appStatus) {
            case 1: {
                TextProgress progressBar = this.progress;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                progressBar.setProgress(app.getProgress());
                TextProgress progressText = this.progress;
                if (progressText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                // Status 1 reads "继续" (continue) once any progress is recorded, and "下载"
                // otherwise; for example, 0.0 gives "下载" and 12.5 gives "继续".
                progressText.setText(app.getProgress() > 0.0F ? "继续" : downloadText);
                return;
            }
            case 2: {
                TextProgress progressBar = this.progress;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                progressBar.setProgress(app.getProgress());
                TextProgress progressText = this.progress;
                if (progressText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                progressText.setText("继续");
                return;
            }
            case 3: {
                TextProgress progressBar = this.progress;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                progressBar.setProgress(app.getProgress());
                String speedText;
                compute: {
                    if (3 != app.getAppStatus()) {
                        long mTotalSize = app.mTotalSize;
                        if ((mTotalSize <= 0L || mTotalSize <= app.mCurrentSize) && app.speed <= 0L) {
                            speedText = "0B/s";
                            break compute;
                        }
                    }
                    MyApplication myApplication = MyApplication.instance;
                    // speed is multiplied by 1024 before Formatter.formatFileSize, so it is
                    // treated as kilobytes per second; for example, speed 200 passes 204800 bytes.
                    speedText = Formatter.formatFileSize(ActivityUtils.getApplication(), app.speed * 1024) + "/s";
                }
                TextProgress progressText = this.progress;
                if (progressText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                // The label is the speed text, four spaces, then the progress truncated to an int
                // and a percent sign; for example, progress 37.9 gives "…/s    37%".
                progressText.setText(StringBuilders.of(speedText, "    ").append((int) app.getProgress()).append('%').toString());
                return;
            }
            case 4: {
                TextProgress progressBar = this.progress;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                // Status 4 shows "安装" (install) on a full bar.
                progressBar.setProgress(100);
                progressView = this.progress;
                if (progressView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                statusText = "安装";
                break;
            }
            case 5: {
                TextProgress progressBar = this.progress;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                // Status 5 shows "启动" (launch) on a full bar.
                progressBar.setProgress(100);
                progressView = this.progress;
                if (progressView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                statusText = "启动";
                break;
            }
            case 6: {
                TextProgress progressBar = this.progress;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                progressBar.setProgress(app.getProgress());
                progressView = this.progress;
                if (progressView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                // Status 6 shows "等待..." (waiting) with the current progress.
                statusText = "等待...";
                break;
            }
            case 7:
                // Status 7 leaves the bar's fill untouched and only sets "更新" (update).
                progressView = this.progress;
                if (progressView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                statusText = "更新";
                break;
            case 8: {
                TextProgress progressBar = this.progress;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                progressBar.setProgress(app.getProgress());
                progressView = this.progress;
                if (progressView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                // Status 8 shows "解压中" (extracting).
                statusText = "解压中";
                break;
            }
            case 9: {
                TextProgress progressBar = this.progress;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                progressBar.setProgress(app.getProgress());
                progressView = this.progress;
                if (progressView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                // Status 9 shows "失败" (failed) and keeps the last progress on the bar.
                statusText = "失败";
                break;
            }
            default: {
                TextProgress progressBar = this.progress;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                progressBar.setProgress(app.getProgress());
                TextProgress progressText = this.progress;
                if (progressText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                    throw null;
                }
                progressText.setText("下载");
                return;
            }
        }
        // Shared label write for cases 4 to 9, each of which set progressView and statusText
        // before breaking.
        progressView.setText(statusText);
    }

    @Override
    public final void onBackPressed() {
        // When BackPressHandler reports the press as handled, the activity stays open; otherwise
        // default back handling runs.
        if (BackPressHandler.handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Released in onPause rather than onDestroy, so it happens each time the screen leaves the
        // foreground.
        BackPressHandler.release();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the LazyKt.register call made in initView.
        LazyKt.unregister(this);
    }

    /** Opens the detail screen of the game with this id (the room list's "not installed" path, RoomJoinTask). */
    public static final void actionStart(Context context, String appId) {
        Companion.start(context, appId);
    }
}
