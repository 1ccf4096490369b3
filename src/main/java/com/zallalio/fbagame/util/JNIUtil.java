/*
 * Starts an emulator activity and talks to a native core loaded from the retroarch-activity
 * library. Each start method calls ResultKt.K(context), opens the config file at the path from
 * ResultKt.i(context), sets netplay, overlay, video and screen-size keys, writes it, and then
 * calls startGame. startGame puts the ROM, core, overlay, cheat and config paths plus storage
 * directories into the caller's intent and starts it. The config file must be written before
 * startGame, because the activity receives only its path. startNetworkSync polls checkInit on a
 * timer and pushes network settings once the native side reports ready; the static syncTimer keeps
 * only the latest poller alive.
 */
package com.zallalio.fbagame.util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import retro.ConfigFile;
import app.util2.FileUtils;

import helper.ResultKt;

public class JNIUtil {
    private static final String TAG="JNIUtil";
    /**
     * Timer of the most recent startNetworkSync call, kept so the next call can cancel it before
     * starting a new poller.
     */
    private static Timer syncTimer;
    static {
        // Runs when the class is first initialized, so every native method below is bound before
        // use.
        // The core library may be missing; the launch helpers below still work without it.
        try {
            System.loadLibrary("retroarch-activity");
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "retroarch-activity not loaded", e);
        }
    }

    /**
     * Implemented by callers and handed to subscribeCallback; onReceiveCInfo takes an event name
     * and a string payload.
     */
    public interface JniCallBack{
        void onReceiveCInfo(String event, String str);
    }

    /**
     * Native methods bound from the library loaded above; if that load failed, calling any of them
     * throws UnsatisfiedLinkError.
     */
    public static native void subscribeCallback(JniCallBack callback);
    public static native void unsubscribeCallback();
    public static native boolean reloadCheat(String configCheat);
    public static native void takeScreenShot(String imageFile);
    public static native void stopEmu();
    public static native int[] getBitmapData();
    public static native void setGameType(int gameType,int type);
    /**
     * Takes the same values startNetworkSync receives, which forwards them unchanged once
     * checkInit returns true.
     */
    public static native void setNetworkConfig(boolean netplay_enabled,
                                               String netplay_ip_address,
                                               int netplay_port,
                                               int net_type,
                                               int POSITION,
                                               String netplay_roomid,
                                               String netplay_nickname);

    public static native void startCheckResult(int endNum,int type);
    public static native void stopCheckResult(int type);
    public static native int getResult(int type);
    public static native void startCheckEqualResult(int endNum,int equalNum,int type);
    public static native void test();
    public static native void changePosition(int POSITION);
    public static native void joinRoom(int roomId);
    public static native void quitRoom(int roomId);
    public static native void createRoom(int roomId);
    public static native void sendCMD(int type,String call,String info);
    public static native boolean checkInit();
    public static native void startNetwork();
    public static native void simKeyPress(int key,int delay);


    /**
     * Writes netplay_request_device_p1 to p4: the key matching POSITION is set true and the rest
     * false, and p0 is never written. Example: POSITION 2 gives p1 false, p2 true, p3 false, p4
     * false; a POSITION of 0 or outside 1 to 4 sets all four false.
     */
    private static void setPosition(ConfigFile userDefaultLocal, int POSITION){
        for (int i=0;i<5;i++){
            if (i!=0){
                if (POSITION==i) {
                    userDefaultLocal.setBoolean("netplay_request_device_p" + i, true);
                    continue;
                }
                userDefaultLocal.setBoolean("netplay_request_device_p" + i, false);
            }
        }
    }

    /**
     * Single-player launch with overlay index 0.
     */
    public static void startPersonGame(Context context, Intent intent, String rom, String libretro, String overlay, String cheats){
        startPersonGame(context,  intent,  rom,  libretro,  overlay,  cheats,0);
    }



    /**
     * Delegates with overlay index 0; nickname comes before room id here, the reverse of
     * setNetworkConfig's order.
     */
    public static void startNetGame(Context context, Intent intent, String rom, String libretro, String overlay, String cheats,
                               String netplay_ip_address, int netplay_port,int net_type,int POSITION,String netplay_nickname,String netplay_roomid) {
        startNetGame( context,  intent,  rom,  libretro,  overlay,  cheats,
                 netplay_ip_address,  netplay_port, net_type, POSITION, netplay_nickname, netplay_roomid,0);
    }

    /**
     * Unlike the single-player launchers, this first deletes any file at the config path, then
     * calls ResultKt.K and reloads the path before editing.
     */
    public static void startNetGame(Context context, Intent intent, String rom, String libretro, String overlay, String cheats,
                               String netplay_ip_address, int netplay_port,int net_type,int POSITION,String netplay_nickname,String netplay_roomid, int overlayIndex) {
        File cfgFile=new File(ResultKt.i(context));
        if (cfgFile.exists())cfgFile.delete();
        ResultKt.K(context);
        String configFile = ResultKt.i(context);
        ConfigFile userDefaultLocal = new ConfigFile(configFile);
        userDefaultLocal.setString("netplay_roomid", netplay_roomid);
        Random random = new Random();
        // nextInt(100) gives 0 to 99 and is glued to the room id. Example: nickname "ann", room
        // "r7" and num 42 give "ann_r742"; with only 100 suffixes, two launches can still produce
        // the same name.
        int num = random.nextInt(100);
        userDefaultLocal.setBoolean("netplay_enabled", true);
        userDefaultLocal.setString("netplay_nickname", netplay_nickname + "_" + netplay_roomid + num);
        userDefaultLocal.setBoolean("netplay_require_slaves", true);
        userDefaultLocal.setBoolean("netplay_use_mitm_server", true);


        userDefaultLocal.setBoolean("netplay_public_announce", true);

        // setInt takes the value first and the key second, the reverse of setBoolean and
        // setString; netplay uses min 2 and range 2, where startPersonGame uses 0 and 20.
        userDefaultLocal.setInt(2, "netplay_input_latency_frames_min");
        userDefaultLocal.setInt(2, "netplay_input_latency_frames_range");

        userDefaultLocal.setBoolean("run_ahead_enabled", false);
        userDefaultLocal.setBoolean("run_ahead_secondary_instance", false);
        userDefaultLocal.setInt(1, "run_ahead_frames");
        userDefaultLocal.setBoolean("rewind_enable", false);
        userDefaultLocal.setBoolean("netplay_stateless_mode", false);
        userDefaultLocal.setBoolean("fps_show", false);
        userDefaultLocal.setBoolean("statistics_show", false);
        userDefaultLocal.setInt(overlayIndex, "overlay_index");
        // Written straight into entries as the text "0.7", bypassing the typed setters.
        userDefaultLocal.entries.put("input_overlay_opacity", Float.toString(0.7f));
        userDefaultLocal.setBoolean("sustained_performance_mode", true);
        userDefaultLocal.setBoolean("video_threaded", true);
        userDefaultLocal.setBoolean("video_smooth", true);
        userDefaultLocal.setBoolean("video_hard_sync", true);
        userDefaultLocal.setInt(1, "video_hard_sync_frames");
        userDefaultLocal.setInt(1, "video_frame_delay");
        userDefaultLocal.setBoolean("video_vsync", true);
        userDefaultLocal.setInt(3, "video_max_swapchain_images");
        userDefaultLocal.setInt(1, "video_swap_interval");
        userDefaultLocal.setBoolean("video_adaptive_vsync", true);
        userDefaultLocal.setBoolean("audio_sync", true);
        userDefaultLocal.setInt(512, "audio_latency");
        userDefaultLocal.setInt(0, "input_poll_type_behavior");
        // Width and height come from the current display metrics, so they follow the screen
        // orientation at launch time.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        userDefaultLocal.setInt(dm.widthPixels, "resolution_fullwidth");
        userDefaultLocal.setInt(dm.heightPixels, "resolution_fullheight");

        // Must come after the file is opened and before write, like every other key set here.
        setPosition(userDefaultLocal, POSITION);

        // net_type 0 writes net_is_client false, 1 to 3 write true, and 10 writes true plus
        // spectator start; any other value leaves both keys as they were loaded.
        if (net_type==0){
            userDefaultLocal.setBoolean("net_is_client", false);
        }else if (net_type==1||net_type==2||net_type==3){
            userDefaultLocal.setBoolean("net_is_client", true);
        }else if (net_type==10){
            //观战
            userDefaultLocal.setBoolean("net_is_client", true);
            userDefaultLocal.setBoolean("netplay_start_as_spectator", true);
        }
        userDefaultLocal.setString("netplay_ip_address", netplay_ip_address);
        userDefaultLocal.setInt(netplay_port, "netplay_ip_port");
        // A failed write is only printed, and the launch still goes ahead with whatever is on disk
        // at that path.
        try {
            userDefaultLocal.write(configFile);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // startGame passes the same config path to the activity as CONFIGFILE.
        startGame( context,  intent,  rom,  libretro,  overlay,  cheats);
    }


    /**
     * Does not delete the config file first; it turns netplay off, clears room and nickname, sets
     * latency min 0 and range 20, disables overlay_decode and empties cheat_config_path.
     */
    public static void startPersonGame(Context context, Intent intent, String rom, String libretro, String overlay, String cheats,int overlayIndex) {
        ResultKt.K(context);
        String configFile = ResultKt.i(context);
        ConfigFile userDefaultLocal = new ConfigFile(configFile);
        userDefaultLocal.setString("netplay_roomid", "");
        userDefaultLocal.setBoolean("netplay_enabled", false);
        userDefaultLocal.setString("netplay_nickname", "");
        userDefaultLocal.setBoolean("netplay_require_slaves",false);
        userDefaultLocal.setBoolean("netplay_use_mitm_server",false);
        userDefaultLocal.setBoolean("netplay_public_announce", false);
        userDefaultLocal.setInt(0, "netplay_input_latency_frames_min");
        userDefaultLocal.setInt(20, "netplay_input_latency_frames_range");
        userDefaultLocal.entries.put("input_overlay_opacity", Float.toString(0.7f));
        userDefaultLocal.setInt(overlayIndex, "overlay_index");
        userDefaultLocal.setBoolean("overlay_decode", false);
        userDefaultLocal.setString("cheat_config_path", "");
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        userDefaultLocal.setInt(dm.widthPixels, "resolution_fullwidth");
        userDefaultLocal.setInt(dm.heightPixels, "resolution_fullheight");
        try {
            userDefaultLocal.write(configFile);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        startGame( context,  intent,  rom,  libretro,  overlay,  cheats);
    }

    /**
     * Same netplay reset as startPersonGame but without the latency, overlay_decode and cheat path
     * keys; the overlay index is fixed at 1 and the two virtual-key values are stored for the
     * core.
     */
    public static void startScoreGame(Context context, Intent intent, String rom, String libretro, String overlay, String cheats,int virtualKey,int virtualKeyCount) {

        ResultKt.K(context);
        String configFile = ResultKt.i(context);
        ConfigFile userDefaultLocal = new ConfigFile(configFile);
        userDefaultLocal.setString("netplay_roomid", "");
        userDefaultLocal.setBoolean("netplay_enabled", false);
        userDefaultLocal.setString("netplay_nickname", "");
        userDefaultLocal.setBoolean("netplay_require_slaves",false);
        userDefaultLocal.setBoolean("netplay_use_mitm_server",false);
        userDefaultLocal.setBoolean("netplay_public_announce", false);
        userDefaultLocal.entries.put("input_overlay_opacity", Float.toString(0.7f));
        int overlayIndex=1;
        userDefaultLocal.setInt(overlayIndex, "overlay_index");
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        userDefaultLocal.setInt(dm.widthPixels, "resolution_fullwidth");
        userDefaultLocal.setInt(dm.heightPixels, "resolution_fullheight");

        userDefaultLocal.setInt(virtualKey, "input_sim_virtual_key");
        userDefaultLocal.setInt(virtualKeyCount, "input_sim_virtual_key_count");

        try {
            userDefaultLocal.write(configFile);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        startGame( context,  intent,  rom,  libretro,  overlay,  cheats);
    }

    // True for null or a string made only of whitespace characters
    private static boolean isBlank(String str) {
        // An empty string skips the loop and also returns true.
        if (str != null) {
            for (int i = 0; i < str.length(); i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * corePath is reduced to its file name and looked up under dataDir/cores; LIBRETRO always
     * points at that copy, never at corePath. Example: corePath "/a/b/core.so" gives dataDir +
     * "/cores/core.so".
     */
    public static void startGame(Context context, Intent intent, String contentPath, String corePath, String overlayPath, String cheatsPath) {
        Log.e("lytest","contentPath: "+contentPath+", corePath: "+corePath+", overlayPath: "+overlayPath+", cheatsPath: "+cheatsPath);
        // With a null contentPath no ROM extra is added, so any ROM extra the intent already
        // carries stays.
        if (contentPath != null) {
            intent.putExtra("ROM", contentPath);
        }
        String libName;
        // A blank corePath gives an empty name, so libretroPath becomes the cores directory path
        // itself.
        if (isBlank(corePath)) {
            libName = "";
        } else {
            int pos = corePath.lastIndexOf(File.separator);
            // No separator means corePath is already a bare file name.
            if (pos == -1) {
                libName = corePath;
            } else {
                libName = corePath.substring(pos + 1);
            }
        }
        String libretroPath = context.getApplicationInfo().dataDir + "/cores/" + libName;
        File libFile = null;
        if (!isBlank(libretroPath)) {
            libFile=new File(libretroPath);
        }

        // Copies only when the target is absent, so a changed core at corePath does not replace an
        // existing copy with the same name.
        if (libFile==null||!libFile.exists()){
            FileUtils.copyFile(corePath, libretroPath);
        }
        intent.putExtra("LIBRETRO", libretroPath);
        intent.putExtra("OVERLAY_PATH", overlayPath);
        intent.putExtra("CHEATS_PATH", cheatsPath);
        String configFilePath = ResultKt.i(context);
        intent.putExtra("CONFIGFILE" ,configFilePath);
        // Settings.Secure.getString returns null when no default input method is set, and that
        // null is passed on as IME.
        String defIme = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.DEFAULT_INPUT_METHOD);
        intent.putExtra("IME", defIme);
        intent.putExtra("DATADIR", context.getApplicationInfo().dataDir);
        intent.putExtra("APK", context.getApplicationInfo().sourceDir);
        intent.putExtra("SDCARD", Environment.getExternalStorageDirectory().getAbsolutePath());
        intent.putExtra("DOWNLOADS", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        intent.putExtra("SCREENSHOTS", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        // Built by hand as the app's external files directory path from the package name; nothing
        // here checks that it exists.
        intent.putExtra("EXTERNAL", Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data/"+context.getPackageName()+ "/files");
        // The refresh rate is always passed as the text "60", whatever the display reports.
        intent.putExtra("REFRESH", "60");
        // Starts whatever the caller's intent targets; if context is not an Activity, the intent
        // needs FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
    }

    /**
     * Polls once per second on a new Timer thread, starting immediately. The config is sent two
     * ticks after the first tick where checkInit returned true. If checkInit never returns true,
     * the timer runs until the next call replaces it.
     */
    public static void startNetworkSync(boolean netplay_enabled,
    String netplay_ip_address, int netplay_port, int net_type, int POSITION, String room_id, String nickname) {
        // Cancelling first keeps at most one poller; new Timer(true) runs on a daemon thread, so
        // it does not keep the process alive.
        if (syncTimer != null) syncTimer.cancel();
        Timer timer = new Timer(true);
        syncTimer = timer;
        {
            // count and inited live in this task, so each call starts fresh. inited is tested
            // before checkInit on every tick, so the tick that first sees true only sets the flag.
            // The next tick makes count 1, and the one after makes count 2 and sends, about two
            // seconds later.
            timer.schedule(new TimerTask() {
                int count=0;
                boolean inited=false;
                @Override
                public void run() {
                    try {
                        if (inited){
                            count++;
                            if (count > 1) {
                                JNIUtil.setNetworkConfig(netplay_enabled,
                                        netplay_ip_address,
                                        netplay_port,
                                        net_type,
                                        POSITION,
                                        room_id,
                                        nickname);
                                // Cancelling from inside the task stops further ticks; syncTimer
                                // still refers to this timer, and a later cancel on it has no
                                // effect.
                                timer.cancel();
                            }
                        }
                        if (JNIUtil.checkInit()) {
                            inited = true;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            },0,1000);
        }
    }

}
