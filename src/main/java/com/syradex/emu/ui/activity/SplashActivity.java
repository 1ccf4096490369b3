/*
 * Splash screen that binds the download service, sets the layout, loads configuration and requests
 * storage permission, and can also launch a game directly. The view binding and both view models
 * are created lazily in the instance initializer. initData and observeStartup each force the
 * ConfigRepository view model into existence, then observe a LiveData that AppRepository fills on
 * the IO dispatcher, handing results to ConfigLoader or StartupRouter. launchGame picks one of
 * three launch paths from fields of the App record. A loading dialog held in dialog is dismissed
 * on destroy if it is still showing.
 */
package com.syradex.emu.ui.activity;

import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.ActivityCallback;
import androidx.lifecycle.LiveData;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.i_2;
import androidx.lifecycle.ViewModelLazy;

import app.binding.DoubleFrameBinding;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.ConfigLoader;
import app.ui.callbacks.SplashLaunchCallback;
import app.ui.callbacks.StartupRouter;
import app.ui.callbacks.ViewModelFactoryLambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import app.dao.AppRepository;
import app.dao.EmptyMapRequest;
import app.dao.EmptyQueryLoader;
import app.dialog.LoadingDialog2;
import app.util2.AppUtils;
import app.util2.GameLauncher;
import app.toast.ToastUtils;
import com.liulishuo.filedownloader.FileDownloader;
import kotlin.jvm.internal.Reflection;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.AppIdViewModel;
import app.viewmodel.ConfigRepository;

import com.zallalio.fbagame.util.JNIUtil;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.retroactivity.RetroActivity;

import java.io.File;

public final class SplashActivity extends BaseActivity {
    /**
     * Not assigned in this class; onDestroy dismisses it only when it is non-null and still
     * showing.
     */
    public LoadingDialog2 dialog;

    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy splashViewModel;
    public final ViewModelLazy dataViewModel;
    public final Lazy binding;

    {
        // The binding is built on the first binding.getValue(), which initViews calls before
        // setContentView.
        i_2 widgetCreator = new i_2(16, this);
        binding = LazyKt.lazy(widgetCreator);
        ViewModelFactoryLambda splashFactory = new ViewModelFactoryLambda(this, 12);
        // ViewModelLazy resolves the view model only on the first getValue(); the lambdas supply
        // the store, the factory and the creation extras, in that argument order.
        splashViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ConfigRepository.class),
                new ViewModelFactoryLambda(this, 13),
                splashFactory,
                new ComponentCreationExtrasLambda(this, 6));
        ViewModelFactoryLambda dataFactory = new ViewModelFactoryLambda(this, 14);
        dataViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AppIdViewModel.class),
                new ViewModelFactoryLambda(this, 15),
                dataFactory,
                new ComponentCreationExtrasLambda(this, 7));
    }

    public static final void observeStartup(SplashActivity activity) {
        // The result is discarded; the call only makes sure the ConfigRepository view model exists
        // before the observer is attached.
        activity.splashViewModel.getValue();
        // AppRepository runs EmptyQueryLoader on the IO dispatcher, and the observer is tied to
        // this activity's lifecycle, so StartupRouter gets values only while the activity is at
        // least started.
        LiveData datas = AppRepository.liveData(Dispatchers.getIO(), new EmptyQueryLoader(null));
        datas.observe(activity, new FunctionObserver(23, new StartupRouter(activity)));
    }

    // observeGames is the name the callers use (SplashDismissListener, SplashUpdateCheck).
    public static final void observeGames(SplashActivity activity) {
        observeStartup(activity);
    }

    /**
     * When getIsext equals "so", the game starts through JNIUtil with a RetroActivity intent;
     * otherwise getMoniqileixing selects "nds" or "n64", and any other combination starts nothing.
     */
    public static final void launchGame(SplashActivity activity, App app) {
        // areEqual is null-safe, so a null getIsext falls through to the other branches.
        if (Intrinsics.areEqual("so", app.getIsext())) {
            // Before launch, the latest-play record is saved and the external cheats directory is
            // deleted; getExternalFilesDir can return null when external storage is unavailable,
            // hence the null check.
            AppUtils.saveLatestPlay(app);
            File cheatsDir = activity.getExternalFilesDir("cheats");
            if (cheatsDir != null && cheatsDir.exists()) {
                FilesKt.deleteRecursively(cheatsDir);
            }
            // Any failure while starting is logged, and the splash stays open.
            try {
                // The intent carries emuType, gameName and gamePackageName from the app, explicit
                // null roomId and cheatsPath, and specialLaunch true; the rom, lib and config
                // paths are passed beside it.
                JNIUtil.startPersonGame(activity,
                        new Intent(activity, RetroActivity.class).putExtra("emuType", app.getMoniqileixing())
                        .putExtra("gameName", app.getName()).putExtra("gamePackageName", app.getNewbaoname())
                        .putExtra("roomId", (String) null).putExtra("cheatsPath", (String) null)
                        .putExtra("specialLaunch", true), app.getRomPath(), AppUtils.getLibPath(app),
                        AppUtils.getConfigPath(app), null);
            } catch (Exception e) {
                ToastUtils.logException("startSoGame exception: ", e, "lytest");
            }
        } else if (Intrinsics.areEqual(app.getMoniqileixing(), "nds")) {
            // Targets a fixed component in another package; if that package is not installed,
            // startActivity throws ActivityNotFoundException, which the catch logs.
            ComponentName name = new ComponentName("com.jieji.drasticcn", "com.dsemu.drastic.DraSticActivity");
            try {
                Intent intent = new Intent();
                // setFlags replaces any flags already on the intent rather than adding to them.
                intent.setFlags(268435456);
                intent.putExtra("GAMEPATH", app.getRomPath());
                intent.setComponent(name);
                activity.startActivity(intent);
            } catch (Exception e) {
                ToastUtils.logException("startNDSGame exception: ", e, "lytest");
            }
        } else if (Intrinsics.areEqual(app.getMoniqileixing(), "n64")) {
            GameLauncher.startN64Game(activity, app);
        }
    }

    @Override
    public final void initViews() {
        // Ensure the download queue is connected
        try {
            // Any exception from getting or binding the downloader is discarded, so setContentView
            // below still runs.
            FileDownloader connection = FileDownloader.getImpl();
            if (!connection.isServiceConnected()) {
                connection.bindService();
            }
        } catch (Exception e) {
        }
        setContentView(((DoubleFrameBinding) binding.getValue()).rootLayout);
    }

    /**
     * Both branches request the same storage permission; when the intent has both gameId and
     * romPath, the gameId is passed to SplashLaunchCallback, and otherwise ActivityCallback
     * receives the result.
     */
    public final void checkPermissionAndStart() {
        if (getIntent().hasExtra("gameId") && getIntent().hasExtra("romPath")) {
            String roomId = getIntent().getStringExtra("gameId");
            // hasExtra is true even for an extra stored as null, so a null gameId ends the
            // activity instead of requesting permission.
            if (roomId == null) {
                finish();
                return;
            }
            String[] p = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            AppUtils.requestPermissions(this, p, "应用", "存储", new SplashLaunchCallback(this, roomId));
        } else {
            String[] p = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            AppUtils.requestPermissions(this, p, "应用", "存储", new ActivityCallback(21, this));
        }
    }

    @Override
    public final void initData() {
        // Same pattern as observeStartup, but it loads EmptyMapRequest and passes the result to
        // ConfigLoader.
        splashViewModel.getValue();
        LiveData datas = AppRepository.liveData(Dispatchers.getIO(), new EmptyMapRequest(null));
        datas.observe(this, new FunctionObserver(23, new ConfigLoader(this)));
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void observeData() {
    }

    /**
     * The override is empty and does not call super, so the back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }


    @Override
    public final void onDestroy() {
        // Dismissing a dialog that is still showing avoids the window-leak error Android reports
        // when its activity is destroyed.
        super.onDestroy();
        if (this.dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
