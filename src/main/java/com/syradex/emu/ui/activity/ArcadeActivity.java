/*
 * Runs a games screen for one emulator platform, with a 4-column paged grid of games, a template
 * list, a search box and shortcut tiles. The constructor only sets up lazies for the binding, four
 * view models, the keyboard service, a dialog, the game-start handler and the template adapter, so
 * each is built on first read. initView builds the lists, may add a first-run guide and a one-time
 * interstitial request, and launches any game passed in the "app" extra. initData and observeData
 * pick the platform from preferences, load games and feed view-model results to updaters.
 * launchGame prepares folders, emulator files and version checks before it either shows an install
 * dialog or calls startEmulator.
 */
package com.syradex.emu.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.f3_2;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;
import app.util.AppUtil;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.database.App;

import app.concurrent.DialogHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import app.helper.ActivityUtils;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.EditorActionHandler;
import app.ui.callbacks.ArcadeEmptySearchTask;
import app.ui.callbacks.ArcadeMembershipUpdater;
import app.ui.callbacks.ArcadeAppHandler;
import app.ui.callbacks.ArcadeViewFactory;
import app.ui.callbacks.ArcadeAppLoader;
import app.ui.callbacks.TemplateListUpdater;
import app.ui.callbacks.ViewModelSource;
import app.ui.callbacks.ComponentCreationExtrasLambda;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import app.ui.adapter.AppAdapter2;
import app.ui.adapter.TemplateAdapter;

import app.viewmodel.LoginViewModel;
import app.viewmodel.UserInfoViewModel;
import app.viewmodel.TypeViewModel;
import app.viewmodel.MappingSource;
import app.viewmodel.AppIdViewModel;

import app.util2.AppUtils;
import app.util2.AppPreferences;
import app.util2.GameLauncher;
import app.util2.RomMoveListener;

import text.AppLabels;

import app.dialog.GameStartHandler;

import kotlin.Lazy;
import kotlin.LazyKt;

import arrays.ArrayUtils;

import androidx.paging.PagingDataAdapter;

import livedata.LiveDataTransforms;

import ext.Extensions;

import app.toast.ToastUtils;

import app.ads.InterstitialLoadListener;

import app.ui.callbacks2.DispatchListener;

import app.binding.ListScreenBinding;

import app.toast.ToastRunnable;

import guide.GuideLayoutListener;

public final class ArcadeActivity extends BaseActivity {

    public static final ActivityUtils Companion = new ActivityUtils(13, 0);
    /**
     * Lazily built ListScreenBinding that every view access goes through via getBinding.
     */
    public final Lazy binding;
    public final ViewModelLazy loginViewModel;
    public final ViewModelLazy appIdViewModel;
    public final ViewModelLazy userInfoViewModel;
    public final ViewModelLazy typeViewModel;
    public final Lazy inputMethodManager;
    public final Lazy dialogHolder;
    public final Lazy viewLazy;
    public final Lazy gameStartHandler;
    public final Lazy templateAdapter;
    /**
     * Set in initData from preferences and used there to look up the platform label.
     */
    public String emulatorType;
    public Function0 adapterHolder;
    public static boolean isAdLoaded;
    /**
     * Assigned in initView; onResume throws if it is still null.
     */
    public AppAdapter2 pagingAdapter;
    // The running keyword search, cancelled when the next one starts.
    public kotlinx.coroutines.Job searchJob;

    /**
     * Each ViewModelLazy gets its class, two ViewModelSource producers and a
     * ComponentCreationExtrasLambda, and the integer passed to each callback picks its behavior.
     * No view model or lazy value is created until its getValue is first called.
     */
    public ArcadeActivity() {
        ArcadeViewFactory viewFactory = new ArcadeViewFactory(this, 2);
        binding = LazyKt.lazy(viewFactory);
        ViewModelSource viewModelProducer = new ViewModelSource(this, 12);
        loginViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                new ViewModelSource(this, 13),
                viewModelProducer,
                new ComponentCreationExtrasLambda(this, 6)
        );
        ViewModelSource viewModelProducer2 = new ViewModelSource(this, 14);
        appIdViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AppIdViewModel.class),
                new ViewModelSource(this, 15),
                viewModelProducer2,
                new ComponentCreationExtrasLambda(this, 7)
        );
        ViewModelSource viewModelProducer3 = new ViewModelSource(this, 16);
        userInfoViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(UserInfoViewModel.class),
                new ViewModelSource(this, 17),
                viewModelProducer3,
                new ComponentCreationExtrasLambda(this, 8)
        );
        ViewModelSource viewModelProducer4 = new ViewModelSource(this, 10);
        typeViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(TypeViewModel.class),
                new ViewModelSource(this, 11),
                viewModelProducer4,
                new ComponentCreationExtrasLambda(this, 5)
        );
        ArcadeViewFactory viewFactory2 = new ArcadeViewFactory(this, 5);
        inputMethodManager = LazyKt.lazy(viewFactory2);
        ArcadeViewFactory viewFactory3 = new ArcadeViewFactory(this, 1);
        dialogHolder = LazyKt.lazy(viewFactory3);
        ArcadeViewFactory viewFactory4 = new ArcadeViewFactory(this, 3);
        viewLazy = LazyKt.lazy(viewFactory4);
        ArcadeViewFactory viewFactory5 = new ArcadeViewFactory(this, 4);
        gameStartHandler = LazyKt.lazy(viewFactory5);
        ArcadeViewFactory viewFactory6 = new ArcadeViewFactory(this, 6);
        templateAdapter = LazyKt.lazy(viewFactory6);
    }

    @Override
    public final void initData() {
        // Defaults to an empty string when no platform has been saved; checkNotNull guards the
        // nullable value the preferences call can return.
        String string = AppPreferences.prefs.getString("last_startup_emulator_type", "");
        Intrinsics.checkNotNull(string);
        emulatorType = string;

        TextView countText = getBinding().countText;
        String[] types = AppUtil.platformNames;
        String[] platforms = AppUtil.platformCodes;
        String type = emulatorType;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEmulatorType");
            throw null;
        }
        // platformCodes and platformNames are parallel arrays: the stored code's position in the
        // first picks the label from the second. For example, a code at index 2 shows
        // platformNames[2].
        int index = ArrayUtils.indexOf(platforms, type);
        countText.setText(types[index]);

        ((TypeViewModel) typeViewModel.getValue()).setType("18");
        loadGames();
    }

    @Override
    public final void bindListeners() {
        // The pull-to-refresh gesture on the grid is routed through DispatchListener with selector
        // 6 and this activity.
        getBinding().secondSwipeRefresh.setOnRefreshListener(new DispatchListener(6, this));
        getBinding().searchIcon.setOnClickListener(this);
        // Every tile and icon registered here sends its click to processClick, which tells them
        // apart by comparing views.
        getBinding().includedBinding.getRoot().setOnClickListener(this);
        getBinding().headerLayout.setOnClickListener(this);
        getBinding().contentLayout.setOnClickListener(this);
        getBinding().footerLayout.setOnClickListener(this);
        getBinding().emptyView.setOnClickListener(this);
        getBinding().bottomBar.setOnClickListener(this);
        getBinding().countText.setOnClickListener(this);
        getBinding().clearIcon.setOnClickListener(this);
        getBinding().titleText.setOnClickListener(this);
        TextView textView = getBinding().searchInput;
        Intrinsics.checkNotNullExpressionValue(textView, "searchET");
        // f3_2 watches edits to the search box, and EditorActionHandler handles the keyboard
        // action key on it.
        textView.addTextChangedListener(new f3_2(this, 3));
        getBinding().searchInput.setOnEditorActionListener(new EditorActionHandler(this, 0));
    }

    @Override
    public final void observeData() {
        LiveData unionIdMap = ((UserInfoViewModel) userInfoViewModel.getValue()).unionIdMap;
        ArcadeMembershipUpdater updater = new ArcadeMembershipUpdater(this);
        // Union-id results from UserInfoViewModel reach ArcadeMembershipUpdater, which is wrapped
        // in FunctionObserver and bound to this activity's lifecycle.
        unionIdMap.observe(this, new FunctionObserver(3, updater));

        LiveData result = ((TypeViewModel) typeViewModel.getValue()).result;
        // TypeViewModel's result is mapped with MappingSource.KIND_4 before TemplateListUpdater
        // receives it.
        LiveData mappedResult = LiveDataTransforms.map(result, MappingSource.KIND_4);
        TemplateListUpdater updater2 = new TemplateListUpdater(this);
        mappedResult.observe(this, new FunctionObserver(3, updater2));
    }

    @Override
    public final void initView() {
        // The swipe-refresh view is used as the root of the content.
        View root = getBinding().swipeRefresh;
        setContentView(root);

        RecyclerView recyclerView = getBinding().secondListView;
        GridLayoutManager layoutManager = new GridLayoutManager(ArcadeActivity.this, 4);
        // A null item animator turns off RecyclerView's add, remove and change animations for the
        // grid.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);

        AppAdapter2 appAdapter = new AppAdapter2(
                this,
                new ArcadeAppHandler(this, 0),
                new ArcadeAppHandler(this, 1)
        );
        pagingAdapter = appAdapter;
        // The grid adapter is wrapped with a footer row that reflects the paging load state at the
        // end of the grid.
        androidx.recyclerview.widget.ConcatAdapter mergeAdapter = pagingAdapter.withLoadStateFooter(new app.ui.adapter.FooterAdapter(new ArcadeViewFactory(this, 0)));
        recyclerView.setAdapter(mergeAdapter);

        getBinding().listView.setLayoutManager(new LinearLayoutManager(ArcadeActivity.this));
        getBinding().listView.setAdapter((TemplateAdapter) templateAdapter.getValue());

        // The guide is attached when the "pass_guide" flag is absent or false, so it appears until
        // that flag is stored as true. It hooks the grid's global-layout callback so it runs once
        // the grid has been laid out.
        if (!AppPreferences.prefs.getBoolean("pass_guide", false)) {
            RecyclerView recyclerView2 = getBinding().secondListView;
            ViewTreeObserver observer = recyclerView2.getViewTreeObserver();
            GuideLayoutListener listener = new GuideLayoutListener(4, this);
            observer.addOnGlobalLayoutListener(listener);
        }

        // The interstitial ad is requested at most once per process
        boolean showAd = AppUtil.initialized;
        // The static flag is set before the other conditions are checked. Once any instance in the
        // process reaches this point, later instances skip the request even if the first one did
        // not load an ad.
        if (!showAd) {
            AppUtil.initialized = true;
            int maxVer = AppUtil.maxVersion;
            if (maxVer == 1) {
                int failbuld = AppUtil.fallbackMode;
                if (failbuld == 3) {
                    // Long.parseLong throws NumberFormatException if appIdThird is not a decimal
                    // number.
                    KsScene scene = new KsScene.Builder(
                            Long.parseLong(AppUtil.appIdThird)
                    ).build();
                    KsLoadManager loadManager = KsAdSDK.getLoadManager();
                    // No request is made when the SDK returns no load manager.
                    if (loadManager != null) {
                        loadManager.loadInterstitialAd(
                                scene,
                                new InterstitialLoadListener(this)
                        );
                    }
                }
            }
        }

        Intent intent = getIntent();
        Serializable extra = intent.getSerializableExtra("app");
        // The instanceof test yields null both for a missing extra and for a value of another
        // type, and in both cases no game is launched.
        App app = (extra instanceof App) ? (App) extra : null;
        if (app != null) {
            launchGame(app);
        }
    }

    @Override
    public final void onPause() {
        // The keyboard is hidden using the search box's window token whenever the screen is
        // paused.
        super.onPause();
        ((InputMethodManager) inputMethodManager.getValue())
                .hideSoftInputFromWindow(getBinding().searchInput.getWindowToken(), 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A logged-in user triggers loadUnionId, whose result reaches ArcadeMembershipUpdater
        // through observeData. Otherwise the membership tile gets a fixed icon and promotional
        // text.
        if (AppUtils.isLoggedIn()) {
            ((UserInfoViewModel) userInfoViewModel.getValue()).loadUnionId();
        } else {
            ((ImageView) getBinding().includedBinding.iconView).setImageResource(2131165879);
            ((TextView) getBinding().includedBinding.titleView).setText("完成任务免费得贵宾时长");
        }

        PagingDataAdapter pagingAdapter = this.pagingAdapter;
        if (pagingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPagingAdapter");
            throw null;
        }
        // Takes the items the paging adapter has loaded so far. ArcadeAppLoader runs only when
        // that list is non-empty, so a resume before the first page arrives does nothing here.
        List currentData = pagingAdapter.snapshot().getItems();
        if (!currentData.isEmpty()) {
            com.bumptech.glide.e_2.k(
                    Extensions.getLifecycleScope(this),
                    null,
                    0,
                    new ArcadeAppLoader(currentData, this, null),
                    3
            );
        }
    }

    /**
     * Builds the game's folder as Roms/<moniqileixing>/<sourceurl> under external storage. For
     * example, a type of "gba" and a sourceurl of "x" give <storage>/Roms/gba/x.
     */
    public final void launchGame(App app) {
        String rom = app.getMoniqileixing();
        char sep = File.separatorChar;
        File parent = Environment.getExternalStorageDirectory();
        String romPath = "Roms" + sep + rom + sep + app.getSourceurl();
        File romFile = new File(parent, romPath);
        if (!romFile.exists()) {
            romFile.mkdir();
        }
        // The emusupport files are downloaded into the game folder before any install check.
        AppUtils.downloadFiles(app.getEmusupport(), romFile.getPath());
        String presskey = app.getPresskey();
        if (presskey != null && presskey.length() > 0) {
            // Fetch the key file into the emulator's .lib folder when it is missing
            String fileName = presskey;
            // Keeps the text after the last '/'. For example, "a/b/key.bin" has its last slash at
            // index 3, so the name starts at index 4 and becomes "key.bin". When the lookup
            // reports -1, start is 0 and the whole string is kept.
            int lastSlash = AppLabels.lastIndexOf(fileName, '/');
            int start = lastSlash + 1;
            fileName = fileName.substring(start);
            Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).substring(startIndex)");
            File oldBiosFile = new File(
                    Environment.getExternalStorageDirectory(),
                    "Roms" + File.separator + app.getMoniqileixing() + File.separator + ".lib" + File.separator + fileName
            );
            // The fetch runs only when the key file is not already in the platform's .lib folder,
            // and the RomMoveListener gets that same path and the app.
            if (!oldBiosFile.exists()) {
                RomMoveListener listener = new RomMoveListener(oldBiosFile.getPath(), app);
                String path = oldBiosFile.getPath();
                com.bumptech.glide.e_2.g(presskey, path, listener);
            }
        }

        String emuType = app.getIsext();
        // For "so" emulators the only check is isRomInstalled; a missing one opens the install
        // dialog pointed at .lib/<emuname>, and the game is not started.
        if (Intrinsics.areEqual("so", emuType)) {
            boolean installed = AppUtils.isRomInstalled(app);
            if (!installed) {
                String root = Environment.getExternalStorageDirectory().getPath();
                String emuName = app.getEmuname();
                String installPath = root + File.separator + "Roms" + File.separator +
                        app.getMoniqileixing() + File.separator + ".lib" + File.separator + emuName;
                GameLauncher.showInstallDialog(this, app, installPath, null);
                return;
            }
        } else {
            // For package emulators needUpdate stays true unless the package is installed and its
            // version is at least the required one.
            boolean needUpdate = true;
            String biosName = app.getMoniqibaoming();
            boolean biosInstalled = false;
            if (!TextUtils.isEmpty(biosName)) {
                PackageManager pm = getPackageManager();
                try {
                    // getPackageInfo throws when the package is absent, which leaves biosInstalled
                    // false.
                    pm.getPackageInfo(biosName, 0);
                    biosInstalled = true;
                } catch (Exception ignored) {
                }
            }

            if (biosInstalled) {
                String biosName2 = app.getMoniqibaoming();
                int installedVersionCode;
                if (!TextUtils.isEmpty(biosName2)) {
                    PackageManager pm = getPackageManager();
                    try {
                        PackageInfo info = pm.getPackageInfo(biosName2, 0);
                        installedVersionCode = info.versionCode;
                    } catch (Exception ignored) {
                        installedVersionCode = -1;
                    }
                } else {
                    installedVersionCode = -1;
                }

                // A -1 version means the second lookup failed even though the package was found;
                // the emulator is then treated as ready.
                if (installedVersionCode != -1) {
                    String targetBioaVersion = app.getMoniqibanbenhao();
                    Intrinsics.checkNotNull(targetBioaVersion);
                    // parseInt throws NumberFormatException on a non-numeric required version. For
                    // example, with installed 5 and required 7, the cached .lib/<emuname> is
                    // deleted and the install dialog follows. With required 5, needUpdate becomes
                    // false and the game starts.
                    int targetBioaCode = Integer.parseInt(targetBioaVersion);
                    if (targetBioaCode > installedVersionCode) {
                        // The installed emulator is outdated: remove the cached package
                        String emuName = app.getEmuname();
                        char sep2 = File.separatorChar;
                        File biosBase = new File(
                                Environment.getExternalStorageDirectory(),
                                "Roms" + sep2 + app.getMoniqileixing() + sep2 + ".lib"
                        );
                        if (!biosBase.exists() || !biosBase.isDirectory()) {
                            biosBase.mkdir();
                        }
                        String biosFilePath = biosBase.getPath() + sep2 + emuName;
                        Intrinsics.checkNotNullParameter(biosFilePath, "path");
                        FilesKt.deleteRecursively(new File(biosFilePath));
                    } else {
                        needUpdate = false;
                    }
                } else {
                    needUpdate = false;
                }
            }

            // Reached for a missing or outdated emulator: the install dialog opens and
            // startEmulator is skipped.
            if (needUpdate) {
                char sep2 = File.separatorChar;
                File biosBase = new File(
                        Environment.getExternalStorageDirectory(),
                        "Roms" + sep2 + app.getMoniqileixing() + sep2 + ".lib"
                );
                if (!biosBase.exists() || !biosBase.isDirectory()) {
                    biosBase.mkdir();
                }
                String installPath = biosBase.getPath() + sep2 + app.getEmuname();
                GameLauncher.showInstallDialog(this, app, installPath, null);
                return;
            }
        }

        // Runs only when every install check above passed without returning.
        startEmulator(app);
    }

    @Override
    public void processClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // The search-bar icon acts as the back button and closes the screen.
        if (Intrinsics.areEqual(view, getBinding().searchIcon)) {
            finish();
            return;
        }

        Intent intent;
        // Tiles that need an account send logged-out users to RegisterLoginActivity instead of
        // their target.
        if (Intrinsics.areEqual(view, getBinding().includedBinding.getRoot())) {
            intent = AppUtils.isLoggedIn() ?
                    new Intent(this, FreeVIPActivity.class) :
                    new Intent(this, RegisterLoginActivity.class);
        } else if (Intrinsics.areEqual(view, getBinding().headerLayout)) {
            intent = new Intent(this, SupportGamesActivity.class);
        } else if (Intrinsics.areEqual(view, getBinding().contentLayout)) {
            // A logged-in user only sees a maintenance toast, and nothing is opened.
            if (AppUtils.isLoggedIn()) {
                String msg = "联网对战正在维护";
                boolean isMainThread = AppUtils.isOnMainThread();
                // The toast is shown directly on the main thread; from another thread it is posted
                // to the main handler as a ToastRunnable.
                if (isMainThread) {
                    MyApplication application = MyApplication.instance;
                    ToastUtils.show(msg, 0);
                } else {
                    MyApplication instance = MyApplication.instance;
                    Handler handler = ActivityUtils.getMainHandler();
                    Runnable runnable = new ToastRunnable(msg, 2);
                    handler.post(runnable);
                }
                return;
            }
            intent = new Intent(this, RegisterLoginActivity.class);
        } else if (Intrinsics.areEqual(view, getBinding().footerLayout)) {
            intent = new Intent(this, EmulatorManagementActivity.class);
        } else if (Intrinsics.areEqual(view, getBinding().emptyView)) {
            String msg = "功能正在开发中！";
            boolean isMainThread = AppUtils.isOnMainThread();
            if (isMainThread) {
                MyApplication application = MyApplication.instance;
                ToastUtils.show(msg, 0);
            } else {
                MyApplication instance = MyApplication.instance;
                Handler handler = ActivityUtils.getMainHandler();
                Runnable runnable = new ToastRunnable(msg, 2);
                handler.post(runnable);
            }
            return;
        } else if (Intrinsics.areEqual(view, getBinding().bottomBar)) {
            // Records the "click_tutorial" analytics event before opening the tutorial page.
            MobclickAgent.onEvent(ActivityUtils.getAppContext(), "click_tutorial");
            ActivityUtils.openWebPage(this, "教程", AppUtil.tutorialUrl);
            return;
        } else if (Intrinsics.areEqual(view, getBinding().countText)) {
            ((DialogHolder) dialogHolder.getValue()).show();
            return;
        } else if (Intrinsics.areEqual(view, getBinding().clearIcon)) {
            getBinding().searchInput.setText("");
            return;
        } else if (Intrinsics.areEqual(view, getBinding().titleText)) {
            intent = AppUtils.isLoggedIn() ?
                    new Intent(this, FeedbackActivity.class) :
                    new Intent(this, RegisterLoginActivity.class);
        } else {
            return;
        }

        // Only branches that chose an intent reach this line; every other branch has already
        // returned.
        startActivity(intent);
    }

    public final void loadGames() {
        // Schedules ArcadeEmptySearchTask with this activity on the lifecycle scope; initData
        // calls this after setting the type.
        com.bumptech.glide.e_2.k(
                Extensions.getLifecycleScope(this),
                null,
                0,
                new ArcadeEmptySearchTask(this, null),
                3
        );
    }

    public final ListScreenBinding getBinding() {
        return (ListScreenBinding) binding.getValue();
    }

    public final void startEmulator(App app) {
        String type = app.getMoniqileixing();
        // An "nds" game packaged as "apk" is opened in a fixed external activity, with its ROM
        // path in the "GAMEPATH" extra. Any exception, such as that activity not being installed,
        // is logged and the screen stays open.
        if (Intrinsics.areEqual(type, "nds") && Intrinsics.areEqual(app.getIsext(), "apk")) {
            ComponentName componentName = new ComponentName(
                    "com.jieji.drasticcn",
                    "com.dsemu.drastic.DraSticActivity"
            );
            try {
                Intent intent = new Intent();
                intent.setFlags(268435456);
                intent.putExtra("GAMEPATH", app.getRomPath());
                intent.setComponent(componentName);
                startActivity(intent);
            } catch (Exception exception) {
                String tag = "lytest";
                String msg = "startNDSGame exception: ";
                ToastUtils.logException(msg, exception, tag);
            }
        } else if (Intrinsics.areEqual(app.getMoniqileixing(), "n64") &&
                Intrinsics.areEqual(app.getIsext(), "apk")) {
            GameLauncher.startN64Game(this, app);
        } else {
            // All other games go to the lazily created GameStartHandler, which is reused across
            // launches and only has its game replaced before being shown.
            GameStartHandler handler = (GameStartHandler) gameStartHandler.getValue();
            handler.game = app;
            handler.show();
        }
    }

    // The app-id view model (the one that saves apps) under the name ArcadeAppLoader reads.
    public final AppIdViewModel getViewModel() {
        return (AppIdViewModel) appIdViewModel.getValue();
    }

    // getBinding() under the name the search box's IME handler calls (EditorActionHandler).
    public final ListScreenBinding binding() {
        return getBinding();
    }
}
