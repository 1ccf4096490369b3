/*
 * Hosts a native emulator session and the Android controls around it. onCreate reads the launch
 * extras, builds the save directory under external storage from the emulator type and game
 * package, subscribes to core callbacks, schedules a delayed cheat reload and listens for the
 * exit-game broadcast. A lazily built settings dialog offers save, load, reset and exit. Save and
 * load each open their own lazily built list dialog, filled from getSaveList or getLoadList, and
 * both are refused while a room id is set. Opening and closing these dialogs sends command 128
 * through JNIUtil. Public accessors expose screen size, battery level, power state and the path
 * strings stored by the set* methods, and onRetroArchExit rebuilds the app's activity stack before
 * finishing.
 */
package com.syradex.emu.ui.activity.retroactivity;

import text.PathUtils;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.NativeActivity;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.input.InputManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.j_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.u0_2;

import com.zallalio.fbagame.util.JNIUtil;
import com.syradex.emu.R;
import com.syradex.emu.logic.model.SavedFileBean;
import com.syradex.emu.ui.activity.ArcadeActivity;
import com.syradex.emu.ui.activity.ExitActivity;
import com.syradex.emu.ui.activity.MainActivity;

import app.concurrent.ActionReceiver;

import app.toast.ToastUtils;

import app.network.ApiClient;

import progress.ProgressBarTask;

import app.helper.ActivityUtils;

import views.ViewFinder;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import app.ui.adapter.SavedFileAdapter;
import app.ui.adapter.SavedGameAdapter;

import app.util2.AppUtils;
import app.util2.AppPreferences;

import databinding.DialogNewSettingBinding;
import app.binding.AppListBinding;
import app.binding.FrameItemBinding;

public class RetroActivity extends NativeActivity {
    /**
     * Taken from the "roomId" launch extra. When it is non-null, the save and load actions refuse
     * to open and only show a toast, and updateHostRoom reports it to the server as "roomid".
     */
    public String mRoomId;
    /**
     * Set once in onCreate. Every save and load list is built by scanning this directory, and
     * getScreenUrl returns its absolute path.
     */
    public File mSaveDir;
    public String mGameId;
    /**
     * When true, onRetroArchExit starts a fresh MainActivity plus ArcadeActivity stack instead of
     * checking the "main_activity_created" preference.
     */
    private boolean mSpecialLaunch;
    private String mGameName;
    /**
     * Starts true and is reapplied through setSustainedPerformanceMode on every onResume, so the
     * last requested value survives pauses.
     */
    public boolean sustainedPerformanceMode = true;
    private Dialog mSettingDialog;
    private Dialog mSaveArchiveDialog;
    private Dialog mLoadArchiveDialog;
    private SavedFileAdapter mSaveArchiveAdapter;
    private SavedGameAdapter mLoadArchiveAdapter;
    private BroadcastReceiver mBroadcastReceiver;
    private DialogNewSettingBinding mDialogNewSettingBinding;
    private AppListBinding mSaveArchiveBinding;
    private AppListBinding mLoadArchiveBinding;
    public final Handler mHandler = new Handler();
    /**
     * Stays non-zero only until getUnId broadcasts it; getUnId then resets it to 0 so the same fd
     * is sent once.
     */
    private int fd;
    private int flagsInt;
    /**
     * These four strings are written only by the matching set* methods near the end of the class
     * and returned unchanged by the get* methods. They stay null until a setter runs.
     */
    private String jniScreenName;
    private String jniSaveFile;
    private String jniLoadFileUrl;
    /**
     * Stored by poistion(int) and attached to every broadcast sent by postionInfo.
     */
    private int poistion;
    private String jniReplaceUrl;

    public void poistion(int position) {
        this.poistion = position;
    }

    private static final String TAG = "RetroActivity";

    /**
     * getPowerstate returns CHARGED, CHARGING, NO_SOURCE or ON_POWER_SOURCE. NONE is not among its
     * results.
     */
    public static int FRONTEND_POWERSTATE_NONE = 0;
    public static int FRONTEND_POWERSTATE_NO_SOURCE = 1;
    public static int FRONTEND_POWERSTATE_CHARGING = 2;
    public static int FRONTEND_POWERSTATE_CHARGED = 3;
    public static int FRONTEND_POWERSTATE_ON_POWER_SOURCE = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent launchIntent = getIntent();
        mRoomId = launchIntent.getStringExtra("roomId");
        mGameId = launchIntent.getStringExtra("gameId");
        // The callback is subscribed before super.onCreate, so it is in place before
        // NativeActivity's own setup runs.
        JNIUtil.subscribeCallback((cmd, data) -> onJniCallback(cmd, data));
        SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(this).edit();
        ed.putBoolean("CAMERA_UPDATES_ON", false);
        ed.apply();
        // These extras are read after super.onCreate. Only roomId and gameId are needed earlier,
        // by the callback path.
        super.onCreate(savedInstanceState);
        String emuType = launchIntent.getStringExtra("emuType");
        mGameName = launchIntent.getStringExtra("gameName");
        String packageName = launchIntent.getStringExtra("gamePackageName");
        String cheatsPath = launchIntent.getStringExtra("cheatsPath");
        mSpecialLaunch = launchIntent.getBooleanExtra("specialLaunch", false);
        // The StringBuilder holds Roms/<emuType>/<packageName>. PathUtils.build combines it with
        // the separator and "save", and the result is resolved against external storage. A null
        // extra appears as the text "null" in the path.
        mSaveDir = new File(Environment.getExternalStorageDirectory(), PathUtils.build(new StringBuilder("Roms").append(File.separator).append(emuType).append(File.separator).append(packageName), File.separator, "save"));
        // The cheat file is reloaded 8000 ms after creation, not at once. The callback goes
        // through mHandler, so it runs on the thread that created the activity.
        if (cheatsPath != null) mHandler.postDelayed(() -> sendReloadCheat(cheatsPath), 8000L);
        mBroadcastReceiver = new ActionReceiver(5, this);
        // Paired with unregisterReceiver in onDestroy. The receiver reacts only to the app's
        // exit_game action.
        registerReceiver(mBroadcastReceiver, new IntentFilter("com.syradex.emu.exit_game"));
    }

    // The emulator core's message handler as the JNI callback lambda calls it (DispatchListener).
    public static void handleCoreInfo(RetroActivity activity, String cmd, String data) {
        activity.onJniCallback(cmd, data);
    }

    private void onJniCallback(String cmd, String data) {
        // Only "updateHostRoom" is acted on; every other command is ignored.
        if (cmd.equals("updateHostRoom")) {
            // data is ':'-separated; the address is at index 2 and the port at index 3
            String[] parts = data.split(":");
            HashMap<String, String> params = new HashMap<>();
            params.put("unionid", AppPreferences.getUnionId());
            params.put("ipaddress", parts[2]);
            params.put("ipport", parts[3]);
            params.put("roomid", mRoomId);
            // The request is asynchronous. The u0_2 callback receives its result later, off this
            // call.
            ApiClient.api.updateHostRoom(params).enqueue(new u0_2(3, this));
        }
    }

    public int getBatteryLevel() {
        // Registering a null receiver for the battery action returns the last sticky battery
        // intent without subscribing to anything.
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // The default level is 0 and the default scale is 100. For example, level 45 and scale 50
        // give 45 / 50 * 100 = 90.0, returned as 90.
        float percent = (float) level / (float) scale * 100;

        Log.i(TAG, "battery: level = " + level + ", scale = " + scale +
                ", percent = " + percent);

        // The cast truncates, so 89.9 becomes 89.
        return (int) percent;
    }

    public void getFd(int fd) {
        this.fd = fd;
    }

    public int getPowerstate() {
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
        boolean isfull = status == BatteryManager.BATTERY_STATUS_FULL;
        boolean present = batteryIntent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
        // Checks run in priority order. FULL wins even while plugged in, then CHARGING, then a
        // missing battery gives NO_SOURCE, and anything else, such as discharging with a battery
        // present, gives ON_POWER_SOURCE.
        int powerstate = isfull ? FRONTEND_POWERSTATE_CHARGED : (isCharging ? FRONTEND_POWERSTATE_CHARGING : (!present ? FRONTEND_POWERSTATE_NO_SOURCE : FRONTEND_POWERSTATE_ON_POWER_SOURCE));

        Log.i(TAG, "power state = " + powerstate);

        return powerstate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sustained performance is reapplied each time the activity comes back to the foreground.
        setSustainedPerformanceMode(sustainedPerformanceMode);
        getWindow().getDecorView().setSystemUiVisibility(5894);
        Intent startingIntent = getIntent();
        String refreshRate = startingIntent.getStringExtra("REFRESH");
        if (refreshRate != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // REFRESH must be a decimal integer string; anything else makes parseInt throw
            // NumberFormatException during onResume.
            params.preferredRefreshRate = Integer.parseInt(refreshRate);
            getWindow().setAttributes(params);
        }
        // The QUITFOCUS flag is re-read on each resume, and onStop uses it to end the process.
        quitfocus = startingIntent.hasExtra("QUITFOCUS");
        if (startingIntent.hasExtra("HIDEMOUSE")) hideMouseCursor();
    }

    public void postionInfo(String identifier) {
        // Null and empty identifiers are dropped without any broadcast.
        if (identifier != null && !identifier.equals("")) {
            Intent buttonCmdIntent = new Intent();
            buttonCmdIntent.putExtra("poistion_name", identifier);
            buttonCmdIntent.putExtra("poistion", poistion);
            buttonCmdIntent.setAction("android.nat.poistion.action");
            sendBroadcast(buttonCmdIntent);
        }
    }

    public void getUnId(String Unid) {
        // Three conditions must hold: the id is non-null, it is not the literal text "null", and
        // getFd has stored a non-zero fd. Otherwise nothing is sent and fd is kept for a later
        // call.
        if (Unid != null && !Unid.equals("null") && fd != 0) {
            Intent buttonCmdIntent = new Intent();
            buttonCmdIntent.putExtra("nat_fd", fd);
            buttonCmdIntent.putExtra("unid", Unid);
            buttonCmdIntent.setAction("android.nat.data.fd.action");
            sendBroadcast(buttonCmdIntent);
            // Clearing fd means a second call with the same or another id sends nothing until
            // getFd supplies a new non-zero fd.
            fd = 0;
        }
    }

    public void updateSavedState() {
        // This needs the save dialog to have been built by handleSaveArchiveClick, because
        // mSaveArchiveBinding is created only there.
        ContentLoadingProgressBar progressBar = mSaveArchiveBinding.progressBar;
        progressBar.post(new ProgressBarTask(progressBar, 3));
        // After 1500 ms, refreshSaveList posts ProgressBarTask mode 0 and reloads the five slots,
        // so a newly written save shows up in the list.
        mHandler.postDelayed(() -> refreshSaveList(), 1500L);
    }

    @Override
    public void onStop() {
        super.onStop();
        // When QUITFOCUS was present, leaving the foreground ends the whole process instead of
        // just stopping the activity.
        if (quitfocus) System.exit(0);
    }

    private static void sendReloadCheat(String path) {
        JNIUtil.reloadCheat(path);
    }

    private boolean quitfocus = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    @TargetApi(24)
    public boolean isSustainedPerformanceModeSupported() {
        boolean isSupported;
        // The && short-circuits, so the PowerManager method is reached only on API 24 or higher.
        isSupported = Build.VERSION.SDK_INT >= 24 && ((PowerManager)getSystemService(POWER_SERVICE)).isSustainedPerformanceModeSupported();
        Log.i(TAG, "isSustainedPerformanceModeSupported? " + isSupported);
        return isSupported;
    }

    public boolean isAndroidTV() {
        getResources().getConfiguration();
        // The result is a direct comparison of the current mode type with 4; the configuration
        // fetched on the previous line is not used.
        boolean isandroidtv = ((UiModeManager)getSystemService(UI_MODE_SERVICE)).getCurrentModeType() == 4;
        if (isandroidtv) {
            Log.i(TAG, "isAndroidTV == true");
            return true;
        } else {
            Log.i(TAG, "isAndroidTV == false");
            return false;
        }
    }

    public void showSettingWindow() {
        // runOnUiThread runs the dialog code inline on the UI thread and posts it otherwise, so
        // this public entry point can be called from any thread.
        runOnUiThread(() -> showSettingDialog());
    }

    private void showSettingDialog() {
        // The dialog and its binding are built once. Later calls skip to the command-and-show
        // steps at the end.
        if (mSettingDialog == null) {
            mSettingDialog = new Dialog(this, R.style.TransBgDialog);
            View root = getLayoutInflater().inflate(2131427415, null, false);
            int missingId;
            // binds the setting layout; any missing child view falls through to the exception below
            bind: {
                // Before each lookup, missingId is set to the ID about to be checked. A break then
                // leaves it naming the first absent view, and the exception message reports that
                // resource name.
                missingId = 2131232280;
                ConstraintLayout exitLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, missingId);
                if (exitLayout == null) break bind;
                missingId = 2131232281;
                if (ViewFinder.findChildViewById(root, missingId) == null) break bind;
                missingId = 2131232282;
                if (ViewFinder.findChildViewById(root, missingId) == null) break bind;
                missingId = 2131232292;
                ConstraintLayout loadLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, missingId);
                if (loadLayout == null) break bind;
                missingId = 2131232294;
                if (ViewFinder.findChildViewById(root, missingId) == null) break bind;
                missingId = 2131232295;
                if (ViewFinder.findChildViewById(root, missingId) == null) break bind;
                missingId = 2131232296;
                ConstraintLayout resetLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, missingId);
                if (resetLayout == null) break bind;
                missingId = 2131232297;
                if (ViewFinder.findChildViewById(root, missingId) == null) break bind;
                missingId = 2131232298;
                if (ViewFinder.findChildViewById(root, missingId) == null) break bind;
                missingId = 2131232299;
                ConstraintLayout saveLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, missingId);
                if (saveLayout == null) break bind;
                missingId = 2131232303;
                if (ViewFinder.findChildViewById(root, missingId) == null) break bind;
                missingId = 2131232304;
                if (ViewFinder.findChildViewById(root, missingId) == null) break bind;
                missingId = 2131232429;
                View titleBar = ViewFinder.findChildViewById(root, missingId);
                if (titleBar == null) break bind;

                // Reached only when all thirteen lookups succeeded. Only the four action layouts
                // and the title bar are kept in the binding.
                LinearLayout rootLayout = (LinearLayout) root;
                mDialogNewSettingBinding = new DialogNewSettingBinding(rootLayout, exitLayout, loadLayout,
                        resetLayout, saveLayout, FrameItemBinding.bind(titleBar));
                mSettingDialog.setContentView(rootLayout);
                Window settingDialogWindow = mSettingDialog.getWindow();
                settingDialogWindow.addFlags(8);
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                // The dialog takes 60% of the display width, for example 1920 px wide gives 1152.
                // Its height wraps the content.
                float preferWidth = (float) screenWidth * 0.6f;

                settingDialogWindow.setLayout((int) preferWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                mDialogNewSettingBinding.titleBar.titleView.setText("设置");

                mDialogNewSettingBinding.titleBar.iconView.setOnClickListener(v -> closeSettingDialog(v));
                // Width over height, computed once here and captured by the save and load click
                // handlers for their own dialog sizing.
                float aspectRatio = ((float) (screenWidth)) / ((float) (screenHeight));

                mDialogNewSettingBinding.saveLayout.setOnClickListener(v -> handleSaveArchiveClick(aspectRatio, screenHeight, screenWidth, v));
                mDialogNewSettingBinding.loadLayout.setOnClickListener(v -> handleLoadArchiveClick(aspectRatio, screenHeight, screenWidth, v));
                mDialogNewSettingBinding.resetLayout.setOnClickListener(v -> sendResetCommand(v));
                mDialogNewSettingBinding.exitLayout.setOnClickListener(v -> handleExitGameClick(v));

                // The same command 128 is sent on every opening, both here and after the
                // fallthrough below, and again when any of the dialogs is closed.
                JNIUtil.sendCMD(128, null, null);
                mSettingDialog.show();
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        JNIUtil.sendCMD(128, null, null);
        mSettingDialog.show();
    }

    private void handleSaveArchiveClick(float aspectRatio, int screenHeight, int screenWidth, View v) {
        // While a room is set, the action is refused. The toast is shown directly on the main
        // thread and posted to the main handler from any other thread.
        if (mRoomId != null) {
            if (AppUtils.isOnMainThread()) {
                ToastUtils.show("对战模式中不支持存档", 0);
            } else {
                ToastUtils.postToast("对战模式中不支持存档", 2, ActivityUtils.getMainHandler());
            }
            return;
        }
        if (mSaveArchiveDialog == null) {
            mSaveArchiveDialog = new Dialog(this, R.style.TransBgDialog);
            LayoutInflater localLayoutInflater = getLayoutInflater();
            mSaveArchiveBinding = AppListBinding.inflate(localLayoutInflater);
            mSaveArchiveDialog.setContentView(mSaveArchiveBinding.root);
            Window dialogWindow = mSaveArchiveDialog.getWindow();

            dialogWindow.addFlags(8);
            float preferWidth, preferHeight;
            // The list dialog keeps a width-to-height ratio of 1.4686335. On wide screens height
            // is 78.5% of the screen height, for example 2400x1080 gives 847.8 x 1.4686335 ≈ 1245,
            // so 1245 x 847. Otherwise width is 60% of the screen width, for example 1280x1024
            // gives 768 x 522.
            if (aspectRatio > 1.4686335f) {
                preferHeight = 0.785f * (float) screenHeight;
                preferWidth = preferHeight * 1.4686335f;
            } else {
                preferWidth = 0.6f * (float) screenWidth;
                preferHeight = preferWidth / 1.4686335f;
            }
            mSaveArchiveDialog.getWindow().setLayout((int) preferWidth, (int) preferHeight);
            // Not cancelable, so back or an outside tap does not close it. Only the header icon
            // does, through closeSaveArchiveDialog.
            mSaveArchiveDialog.setCancelable(false);
            mSaveArchiveBinding.headerInclude.titleView.setText("存档");
            mSaveArchiveBinding.headerInclude.iconView.setOnClickListener(view -> closeSaveArchiveDialog(view));

            mSaveArchiveBinding.list.setHasFixedSize(true);
            mSaveArchiveBinding.list.setLayoutManager(new LinearLayoutManager(RetroActivity.this));
            mSaveArchiveAdapter = new SavedFileAdapter(this, mGameName);
            mSaveArchiveBinding.list.setAdapter(mSaveArchiveAdapter);
        }
        mSettingDialog.dismiss();
        mSaveArchiveDialog.show();
        // The slot list is rebuilt from disk on every opening, so files changed since the last
        // opening are reflected.
        mSaveArchiveAdapter.setData(getSaveList());
    }

    private static int compareSaveByName(SavedFileBean left, SavedFileBean right) {
        // Plain String order. The five slot names differ only in one final digit, so they sort as
        // 1 to 5.
        return left.getName().compareTo(right.getName());
    }

    private void handleLoadArchiveClick(float aspectRatio, int screenHeight, int screenWidth, View v) {
        //存档读档在多人对战中不可用
        if (mRoomId != null) {
            if (AppUtils.isOnMainThread()) {
                ToastUtils.show("对战模式中不支持读档", 0);
            } else {
                ToastUtils.postToast("对战模式中不支持读档", 2, ActivityUtils.getMainHandler());
            }
            return;
        }
        // Built once, sized by the same rule as the save dialog; only the title, the close handler
        // and the adapter type differ.
        if (mLoadArchiveDialog == null) {
            mLoadArchiveDialog = new Dialog(this, R.style.TransBgDialog);
            LayoutInflater localLayoutInflater = getLayoutInflater();
            mLoadArchiveBinding = AppListBinding.inflate(localLayoutInflater);
            mLoadArchiveDialog.setContentView(mLoadArchiveBinding.root);
            Window dialogWindow = mLoadArchiveDialog.getWindow();
            dialogWindow.addFlags(8);
            float preferWidth, preferHeight;
            if (aspectRatio > 1.4686335f) {
                preferHeight = 0.785f * (float) screenHeight;
                preferWidth = preferHeight * 1.4686335f;
            } else {
                preferWidth = 0.6f * (float) screenWidth;
                preferHeight = preferWidth / 1.4686335f;
            }
            mLoadArchiveDialog.getWindow().setLayout((int) preferWidth, (int) preferHeight);
            mLoadArchiveDialog.setCancelable(false);

            mLoadArchiveBinding.headerInclude.titleView.setText("读档");
            mLoadArchiveBinding.headerInclude.iconView.setOnClickListener(view -> closeLoadArchiveDialog(view));

            mLoadArchiveBinding.list.setHasFixedSize(true);
            mLoadArchiveBinding.list.setLayoutManager(new LinearLayoutManager(RetroActivity.this));

            mLoadArchiveAdapter = new SavedGameAdapter(this, mGameName);
            mLoadArchiveBinding.list.setAdapter(mLoadArchiveAdapter);
        }
        mSettingDialog.dismiss();
        mLoadArchiveDialog.show();
        // getLoadList returns null when the directory is missing or has no entries, and that null
        // is passed to the adapter as is.
        mLoadArchiveAdapter.setData(getLoadList());
    }

    private static int compareLoadByName(SavedFileBean left, SavedFileBean right) {
        // Lexicographic order, so with extra .state files "存档10" sorts before "存档2".
        return left.getName().compareTo(right.getName());
    }

    private void closeSettingDialog(View v) {
        mSettingDialog.dismiss();
        JNIUtil.sendCMD(128, null, null);
    }

    private void closeSaveArchiveDialog(View v) {
        mSaveArchiveDialog.dismiss();
        JNIUtil.sendCMD(128, null, null);
    }

    /**
     * Public counterpart of closeLoadArchiveDialog with the same effect. It assumes the load
     * dialog has already been built.
     */
    public void loadClose() {
        mLoadArchiveDialog.dismiss();
        JNIUtil.sendCMD(128, null, null);
    }

    private void closeLoadArchiveDialog(View v) {
        mLoadArchiveDialog.dismiss();
        JNIUtil.sendCMD(128, null, null);
    }

    private void sendResetCommand(View v) {
        mSettingDialog.dismiss();
        // Reset is sent as command 384 after the settings dialog is closed. It is not followed by
        // command 128.
        JNIUtil.sendCMD(384, null, null);
    }

    private void handleExitGameClick(View v) {
        mSettingDialog.dismiss();
        // Only the settings dialog is closed here. The exit itself happens in ExitActivity.
        startActivity(new Intent(this, ExitActivity.class));
    }

    public final void quitGame() {
        mSettingDialog.dismiss();
        // Command 4 is sent after the settings dialog is dismissed, so that dialog must already
        // exist.
        JNIUtil.sendCMD(4, null, null);
    }

    @TargetApi(24)
    public void setSustainedPerformanceMode(final boolean on) {
        // The flag is stored even when the device cannot apply it, so a later onResume passes the
        // same value again.
        sustainedPerformanceMode = on;
        if (Build.VERSION.SDK_INT >= 24 && isSustainedPerformanceModeSupported()) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The latch is handed only to the j_2 task. await returns once its count reaches zero.
            // From the UI thread, as in onResume, runOnUiThread runs the task inline before the
            // await.
            runOnUiThread(new j_2(this, 17, countDownLatch));
            try {
                countDownLatch.await();
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
        }
    }

    public void showPopuWindow() {
    }

    public int getScreenW() {
        Display display = this.getWindowManager().getDefaultDisplay();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        int heightPixels = 0, widthPixels = 0;
        try {
            Class outClass = Class.forName("android.view.Display");
            Method method = outClass.getMethod("getRealMetrics", DisplayMetrics.class);
            // getRealMetrics is reached through reflection. Any failure is logged and leaves both
            // sizes at 0, so the method then returns 0.
            method.invoke(display, displayMetrics);
            heightPixels = displayMetrics.heightPixels;
            widthPixels = displayMetrics.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The larger side is returned, so the result does not depend on orientation. For example,
        // 1080x2400 and 2400x1080 both give 2400.
        return widthPixels > heightPixels ? widthPixels : heightPixels;
    }

    public int getScreenH() {
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int height = 0, width = 0;
        try {
            Class outClass = Class.forName("android.view.Display");
            Method method = outClass.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            height = displayMetrics.heightPixels;
            width = displayMetrics.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The smaller side is returned, for example 1080 for a 2400x1080 display, or 0 when the
        // reflective call failed.
        return width > height ? height : width;
    }

    public String getScreenName() {
        return jniScreenName;
    }

    public String getScreenUrl() {
        // Returns the save directory itself, not a screenshot file path.
        return mSaveDir.getAbsolutePath();
    }

    public String getSaveFile() {
        return jniSaveFile;
    }

    public String getLoadFile() {
        return jniLoadFileUrl;
    }

    public String getReplace() {
        return jniReplaceUrl;
    }

    public int getFlags() {
        return flagsInt;
    }

    public void onRetroArchExit() {
        Log.d("lytest", "RetroActivity onRetroArchExit");
        if (mSpecialLaunch) {
            Log.d("lytest", "special launch");
            ArrayList<Intent> intentArray = new ArrayList<>();
            intentArray.add(new Intent(this, MainActivity.class));
            intentArray.add(new Intent(this, ArcadeActivity.class));
            int intentArraySize = intentArray.size();
            Intent[] intentArrayArray = new Intent[intentArraySize];
            if (intentArraySize != 0) {
                // Only the first intent gets the new-task and task-on-home flags. The new task
                // therefore has MainActivity at its root with ArcadeActivity on top. The list
                // always holds two intents here, so the size check always passes.
                intentArrayArray[0] = new Intent(intentArray.get(0)).addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME | Intent.FLAG_ACTIVITY_NEW_TASK);
                for (int i = 1; i < intentArraySize; i++) {
                    intentArrayArray[i] = new Intent(intentArray.get(i));
                }
            }
            startActivities(intentArrayArray);
        } else if (!AppPreferences.prefs.getBoolean("main_activity_created", false)) {
            Intent launchIntent = new Intent(this, MainActivity.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
        }
        // finish runs on every branch, after any replacement activities have been started.
        finish();
    }

    private List<SavedFileBean> getSaveList() {
        // These five slot names are the only files the save list considers. Any other file in the
        // directory is ignored here.
        List<String> fileNames = Arrays.asList("存档1.state", "存档2.state", "存档3.state", "存档4.state", "存档5.state");
        List<SavedFileBean> list = new ArrayList<>(5);
        Set<String> includeNames = new HashSet<>(5);
        // The directory is created if it is missing, so a first save has somewhere to be written.
        // getLoadList does not do this.
        if (!mSaveDir.exists() || !mSaveDir.isDirectory()) mSaveDir.mkdirs();
        File[] files = mSaveDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (fileNames.contains(file.getName())) {
                    includeNames.add(file.getName());
                    // For an existing slot, the bean name drops the extension. The date is
                    // formatted in the China locale and the size with the platform formatter. The
                    // image path swaps ".state" for ".png", so ".../save/存档2.state" gives
                    // ".../save/存档2.png", and the last flag is true.
                    list.add(new SavedFileBean(file.getName().substring(0, file.getName().lastIndexOf('.')), new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(new Date(file.lastModified())), Formatter.formatFileSize(this, file.length()), file.getAbsolutePath(), file.getAbsolutePath().substring(0, file.getAbsolutePath().lastIndexOf('.')) + ".png", true));
                }
            }
        }
        // Each missing slot gets a placeholder with a null date, size and image, and the flag
        // false. File names in one directory are unique, so the list always ends with exactly five
        // entries, even when listFiles returns null.
        if (!includeNames.contains("存档1.state")) list.add(new SavedFileBean("存档1", null, null, new File(mSaveDir, "存档1.state").getAbsolutePath(), null, false));
        if (!includeNames.contains("存档2.state")) list.add(new SavedFileBean("存档2", null, null, new File(mSaveDir, "存档2.state").getAbsolutePath(), null, false));
        if (!includeNames.contains("存档3.state")) list.add(new SavedFileBean("存档3", null, null, new File(mSaveDir, "存档3.state").getAbsolutePath(), null, false));
        if (!includeNames.contains("存档4.state")) list.add(new SavedFileBean("存档4", null, null, new File(mSaveDir, "存档4.state").getAbsolutePath(), null, false));
        if (!includeNames.contains("存档5.state")) list.add(new SavedFileBean("存档5", null, null, new File(mSaveDir, "存档5.state").getAbsolutePath(), null, false));
        Collections.sort(list, (left, right) -> compareSaveByName(left, right));
        return list;
    }

    private List<SavedFileBean> getLoadList() {
        // Unlike getSaveList, this returns null instead of creating the directory, and null again
        // when it lists no entries.
        if (!mSaveDir.exists() || !mSaveDir.isDirectory()) return null;
        File[] files = mSaveDir.listFiles();
        if (files == null || files.length == 0) return null;
        List<SavedFileBean> list = new ArrayList<>();
        for (File file : files) {
            // Any ".state" file counts, not only the five slot names. A directory holding only
            // other files yields an empty list rather than null.
            if (file.getName().endsWith(".state")) {
                list.add(new SavedFileBean(file.getName().substring(0, file.getName().lastIndexOf('.')), new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(new Date(file.lastModified())), Formatter.formatFileSize(this, file.length()), file.getAbsolutePath(), file.getAbsolutePath().substring(0, file.getAbsolutePath().lastIndexOf('.')) + ".png", true));
            }
        }
        Collections.sort(list, (left, right) -> compareLoadByName(left, right));
        return list;
    }

    private void refreshSaveList() {
        ContentLoadingProgressBar progressBar = mSaveArchiveBinding.progressBar;
        // Posts ProgressBarTask mode 0, as opposed to mode 3 in updateSavedState, before the slot
        // list is rebuilt.
        progressBar.post(new ProgressBarTask(progressBar, 0));
        mSaveArchiveAdapter.setData(getSaveList());
    }

    public void setLoadFile(String url) {
        jniLoadFileUrl = url;
    }
    public void setSaveFile(String url) {
        jniSaveFile = url;
    }
    public void setReplaceUrl(String url) {
        jniReplaceUrl = url;
    }
    public void setScreenName(String name) {
        jniScreenName = name;
    }
    public void hideMouseCursor() {
        Method setCursorVisibility;
        InputManager manageInputs;
        try {
            // setCursorVisibility is looked up through reflection. When the method is absent, the
            // cursor is left unchanged and the method returns at once.
            setCursorVisibility = InputManager.class.getMethod("setCursorVisibility", Boolean.TYPE);
        } catch (NoSuchMethodException unused) {
            return;
        }
        // The service is fetched by the plain "input" service name and cast to InputManager.
        manageInputs = (InputManager)getSystemService("input");
        try {
            setCursorVisibility.invoke(manageInputs, Boolean.FALSE);
        } catch (InvocationTargetException | IllegalAccessException e) {
            // hiding the cursor is optional, failures are ignored
        }
    }
}
