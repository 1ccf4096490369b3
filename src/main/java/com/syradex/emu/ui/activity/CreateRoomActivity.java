/*
 * Lets the user pick a game, create a netplay room for it and start the emulator in that room.
 * onResume fills a horizontal list with the recently played games stored as JSON under
 * "latest_play". The start button makes the ROM folders, fetches support and key files and, for
 * "so" games with an installed ROM, asks for VPN permission. Once that is granted, createRoom
 * posts a CreateRoomRequest whose result goes to CreateRoomHandler. When EventBus later delivers
 * ServiceStartEvent, onStartEvent sends this device's IPv4 address, launches the emulator with
 * roomId and marks the room started. Each of these steps returns early while app is null.
 */
package com.syradex.emu.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.adapter.AppAdapter;

import app.helper.ActivityUtils;

import async.DispatcherProvider;
import async.ResultKt;

import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.ViewModelSource;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.CreateRoomAppLoader;
import app.ui.callbacks.CreateRoomHandler;
import app.ui.callbacks.CreateRoomLambda;

import binding.CreateRoomBinding;

import collections.MapUtils;

import com.google.gson.Gson;
import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.LoginBean;

import kotlin.Lazy;
import kotlin.Pair;

import app.binding.MultiLayoutBinding;

import app.dialog.LoadingDialog;

import event.ServiceErrorEvent;
import event.ServiceStartEvent;

import org.greenrobot.eventbus.Subscribe;

import ext.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Reflection;

import app.dao.AppRepository;
import repository.CreateRoomRequest;
import repository.StartRoomRequest;

import strings.AppLabels;

import app.toast.ToastUtils;

import com.google.gson.reflect.TypeToken;

import app.util2.AesEncryptor;
import app.util2.AppListToken;
import app.util2.AppPreferences;
import app.util2.AppUtils;
import app.util2.GameLauncher;
import app.util2.GsonProvider;
import app.util2.RomMoveListener;

import app.viewmodel.AppIdViewModel;
import app.viewmodel.RoomRepository;

import views.ViewFinder;

public final class CreateRoomActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Built lazily through CreateRoomLambda(this, 1) and handed out by getItemSelectDialog.
     */
    public final Lazy lazyDefault;
    public AppAdapter roomAdapter;
    /**
     * Game chosen for the room. createRoom, onStartEvent and the start button each return early
     * while it is null.
     */
    public App app;
    /**
     * Starts as an empty string. onStartEvent passes it to the emulator and to StartRoomRequest.
     */
    public String roomId;
    public final ViewModelLazy hallViewModel;
    public final ViewModelLazy roomViewModel;
    public final Lazy loadingDialog;
    public CreateRoomBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each ViewModelLazy takes the class, store, factory and extras producers, and builds its view
     * model on first read.
     */
    public CreateRoomActivity() {
        CreateRoomLambda lazyDefaultFactory = new CreateRoomLambda(this, 1);
        this.lazyDefault = kotlin.LazyKt.lazy(lazyDefaultFactory);
        ViewModelSource hallViewModel$lambda = new ViewModelSource(this, 22);
        this.hallViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(RoomRepository.class), new ViewModelSource(this, 23), hallViewModel$lambda, new ComponentCreationExtrasLambda(this, 11)
        );
        ViewModelSource roomViewModel$lambda = new ViewModelSource(this, 24);
        this.roomViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(AppIdViewModel.class), new ViewModelSource(this, 25), roomViewModel$lambda, new ComponentCreationExtrasLambda(this, 12)
        );
        CreateRoomLambda loadingDialogFactory = new CreateRoomLambda(this, 0);
        this.loadingDialog = kotlin.LazyKt.lazy(loadingDialogFactory);
        this.roomId = "";
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListener() {
        ((ImageView) ((MultiLayoutBinding) binding.titleBar).rootLayout).setOnClickListener(this);
        ((ImageView)binding.pickButton).setOnClickListener(this);
        ((TextView)binding.startButton).setOnClickListener(this);
    }

    @Override
    public final void initObserve() {
    }

    @Override
    public final void initView() {
        // Six views are checked in order before the binding is built. The id of the first missing
        // view is named in the NullPointerException thrown after the nested checks.
        View view = getLayoutInflater().inflate(2131427362, null, false);
        // id of the view being looked up, reported if it is missing
        int id = 2131230945;
        TextView text1 = (TextView) ViewFinder.findChildViewById(view, 2131230945);
        if (text1 != null) {
            id = 2131231186;
            ImageView pickButton = (ImageView) ViewFinder.findChildViewById(view, 2131231186);
            if (pickButton != null) {
                id = 2131232009;
                TextView text2 = (TextView) ViewFinder.findChildViewById(view, 2131232009);
                if (text2 != null) {
                    id = 2131232154;
                    RecyclerView roomList = (RecyclerView) ViewFinder.findChildViewById(view, 2131232154);
                    if (roomList != null) {
                        id = 2131232359;
                        TextView startButton = (TextView) ViewFinder.findChildViewById(view, 2131232359);
                        if (startButton != null) {
                            id = 2131232429;
                            View titleView = ViewFinder.findChildViewById(view, 2131232429);
                            if (titleView != null) {
                                MultiLayoutBinding titleBar = MultiLayoutBinding.bind(titleView);
                                CreateRoomBinding binding2 = new CreateRoomBinding((LinearLayout) view, text1, pickButton, text2,
                                        roomList, startButton, titleBar, 1);
                                binding = binding2;
                                setContentView(binding2.getRoot());
                                ((TextView) ((MultiLayoutBinding) binding.titleBar).thirdView).setText("创建房间");
                                // Paired with the unregister call in onDestroy. Between the two,
                                // ServiceStartEvent reaches onStartEvent.
                                LazyKt.registerEventBus(this);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int i, Intent intent) {
        super.onActivityResult(requestCode, i, intent);
        // Only request code 2 with RESULT_OK creates the room. Every other combination shows the
        // VPN-permission toast and closes the loading dialog.
        if (requestCode == 2) {
            if (i == RESULT_OK) {
                createRoom();
                return;
            }
        }
        AesEncryptor instance = AppUtils.cipher;
        boolean isOnMainThread = AppUtils.isOnMainThread();
        MyApplication application = MyApplication.instance;
        if (isOnMainThread) {
            ToastUtils.show("创建房间请打开vpn权限", 1);
        } else {
            ToastUtils.showInActivity("创建房间请打开vpn权限", 1, ActivityUtils.getTopActivity());
        }
        getLoadingDialog().dismiss();
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    public final void onErrorEvent(ServiceErrorEvent serviceErrorEvent) {
        Intrinsics.checkNotNullParameter(serviceErrorEvent, "event");
    }

    @Override
    public final void onResume() {
        super.onResume();

        SharedPreferences prefs = AppPreferences.prefs;
        Gson gson = GsonProvider.gson;
        // When the key is absent the string is null, Gson returns null, and submitList(null)
        // empties the list.
        String string = AppPreferences.prefs.getString("latest_play", null);
        TypeToken typeToken = new AppListToken();
        List appList = (List) gson.fromJson(string, typeToken.getType());

        // The adapter and its horizontal layout manager (orientation 0) are created only on the
        // first resume. Later resumes just resubmit the list, so it matches the stored preference
        // at each resume.
        if (roomAdapter == null) {
            RecyclerView recyclerView = (RecyclerView) binding.roomList;
            recyclerView.setLayoutManager(new LinearLayoutManager(CreateRoomActivity.this, 0, false));
            androidx.fragment.app.k_2 itemCallback = new androidx.fragment.app.k_2(10, this);
            AppAdapter adapter2 = new AppAdapter(0, itemCallback);
            roomAdapter = adapter2;
            recyclerView.setAdapter(adapter2);
        }
        ListAdapter adapter = roomAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.submitList(appList);
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    public final void onStartEvent(ServiceStartEvent serviceStartEvent) {
        Intrinsics.checkNotNullParameter(serviceStartEvent, "event");
        App app = this.app;
        if (app == null) return;

        // first non-loopback IPv4 address of this device
        String localIp = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The labelled break leaves both loops at the first match, so later interfaces are not
            // examined. If nothing matches, or listing the interfaces throws SocketException,
            // localIp stays null and is passed on as null.
            interfaces:
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        localIp = inetAddress.getHostAddress();
                        break interfaces;
                    }
                }
            }
        } catch (SocketException socketException2) {
            socketException2.printStackTrace();
        }

        // The order is fixed: the address is sent first, then the emulator is launched with the
        // room id, then the room is marked started.
        ResultKt.sendLocalAddress(this, localIp, AppPreferences.getUnionId(), false);
        AesEncryptor instance = AppUtils.cipher;
        String libPath = AppUtils.getLibPath(app);
        String romPath = app.getRomPath();
        // A null romPath throws here, after the address was sent but before the emulator starts.
        Intrinsics.checkNotNull(romPath);
        GameLauncher.launchEmulator(this, libPath, romPath, AppUtils.getConfigPath(app), this.roomId, null);
        RoomRepository viewModel = (RoomRepository) hallViewModel.getValue();
        String roomId = this.roomId;
        String unionId = AppPreferences.getUnionId();
        Intrinsics.checkNotNull(unionId);
        Lazy service = AppRepository.service;
        // isstart "1" marks the room as started. Password and allowother are sent empty.
        Map map = MapUtils.mapOf(new Pair("roomid", roomId), new Pair("isstart", "1"), new Pair("password", ""),
                new Pair("unionid", unionId), new Pair("allowother", ""));
        LiveData result = AppRepository.request(DispatcherProvider.background, new StartRoomRequest(map, null));
        result.observe(this, new FunctionObserver(5, b1_2.i));
        // The dialog opened by the start button is closed here, on the path where the room has
        // started.
        getLoadingDialog().dismiss();
    }

    // logic
    public final void createRoom() {
        App app = this.app;
        if (app == null) return;

        // The stored user must exist, or checkNotNull throws NullPointerException.
        LoginBean.DataBean dataBean = AppPreferences.getUser();

        Intrinsics.checkNotNull(dataBean);
        AesEncryptor instance = AppUtils.cipher;
        String displayName = AppUtils.getDisplayName(this, dataBean);
        String logoOrEmpty = AppUtils.getLogoOrEmpty(dataBean);

        RoomRepository viewModel = (RoomRepository) hallViewModel.getValue();
        String unionId = dataBean.getUnionid();
        String id = app.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        Lazy service = AppRepository.service;
        Map map = MapUtils.mapOf(new Pair("unionid", unionId), new Pair("gameid", id), new Pair("username", displayName),
                new Pair("logo", logoOrEmpty), new Pair("password", ""), new Pair("allowother", "0"),
                new Pair("ipaddress", "192.168.1.4"));
        LiveData result = AppRepository.request(DispatcherProvider.background, new CreateRoomRequest(map, null));
        // CreateRoomHandler receives both the game and this activity to act on the response. The
        // observer is bound to this activity's lifecycle.
        CreateRoomHandler callback = new CreateRoomHandler(app, this);
        result.observe(this, new FunctionObserver(5, callback));
    }

    @Override
    public void processClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        ImageView rootLayout = (ImageView) ((MultiLayoutBinding) binding.titleBar).rootLayout;
        if (Intrinsics.areEqual(view, rootLayout)) {
            finish();
            return;
        }

        if (Intrinsics.areEqual(view, (ImageView) binding.pickButton)) {
            // The pick button starts CreateRoomAppLoader in the scope given by
            // LazyKt.getLifecycleScope.
            com.bumptech.glide.e_2.k(LazyKt.getLifecycleScope(this), null, 0, new CreateRoomAppLoader(this, null), 3);
            return;
        }

        if (Intrinsics.areEqual(view, (TextView) binding.startButton)) {
            App app = this.app;
            if (app == null) return;

            // Support files go to Roms/<moniqileixing>/<sourceurl> under public external storage.
            // The folder is created first when it is missing.
            File host2 = Environment.getExternalStoragePublicDirectory("Roms/" + app.getMoniqileixing() + "/" + app.getSourceurl());
            if (!host2.exists()) {
                host2.mkdirs();
            }
            AesEncryptor instance = AppUtils.cipher;
            String emusupport = app.getEmusupport();
            String path = host2.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            AppUtils.downloadFiles(emusupport, path);

            // fetch the key file into .lib when it is not there yet
            String presskey = app.getPresskey();
            if (presskey != null) {
                // keyName is the text after the last '/', so a/b/k.dat gives k.dat. The fetch runs
                // only when that file is missing, and RomMoveListener gets its path and the game.
                String keyName = presskey.substring(AppLabels.lastIndexOf(presskey, '/') + 1);
                File keyFile = Environment.getExternalStoragePublicDirectory("Roms/" + app.getMoniqileixing() + "/.lib/" + keyName);
                if (!keyFile.exists()) {
                    String keyPath = keyFile.getPath();
                    com.bumptech.glide.e_2.g(presskey, keyPath, new RomMoveListener(keyPath, app));
                }
            }

            // Only games whose isext is "so" go further. For any other value, the button stops
            // after the downloads.
            if (Intrinsics.areEqual(app.getIsext(), "so")) {
                if (AppUtils.isRomInstalled(app)) {
                    // The room is created once the VPN permission is given (request 2).
                    getLoadingDialog().show();
                    // VpnService.prepare returns null when permission is already granted. The
                    // direct onActivityResult(2, RESULT_OK, null) call then takes the same path as
                    // a granted request.
                    Intent vpn = android.net.VpnService.prepare(this);
                    if (vpn != null) startActivityForResult(vpn, 2); else onActivityResult(2, RESULT_OK, null);
                } else {
                    // Without an installed ROM, the install dialog is shown with the .lib path
                    // named after emuname, and no room is created.
                    String host = Environment.getExternalStoragePublicDirectory("Roms/" + app.getMoniqileixing() + "/.lib/" + app.getEmuname()).getPath();
                    Intrinsics.checkNotNullExpressionValue(host, "getPath(...)");
                    GameLauncher.showInstallDialog(this, app, host, null);
                }
            }
        }
    }

    /**
     * Builds the dialog on first use through CreateRoomLambda(this, 0), then returns that same
     * instance every time.
     */
    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog)loadingDialog.getValue();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initView.
        LazyKt.unregisterEventBus(this);
    }

    // The room sheet (lazyDefault) under the name the game loader reads (CreateRoomAppLoader).
    public final Lazy getItemSelectDialog() {
        return lazyDefault;
    }
}
