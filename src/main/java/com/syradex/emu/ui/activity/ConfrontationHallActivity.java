/*
 * Lists joinable rooms in a two-column grid and joins the one the user picks over an n2n VPN. The
 * grid refreshes at once and then every 10 seconds while the screen is resumed, and also on a pull
 * to refresh. Joining starts when the VPN permission result for request 2 comes back: tryJoinRoom
 * reads room, picks an address no member uses, stores it in localIp and calls startVpnService,
 * which starts N2NService. A ServiceStartEvent from EventBus is handed to a thread pool. Failures
 * go to onJoinFailed, which closes the VPN and hides the loading dialog.
 */
package com.syradex.emu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.RoomListAdapter;

import app.helper.ActivityUtils;

import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.ViewModelSource;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.RoomClickCallback;

import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.RoomListBean;

import kotlin.Lazy;
import kotlin.Pair;

import app.binding.HomePageBinding;
import app.binding.MultiLayoutBinding;

import app.dialog.LoadingDialog;

import event.ServiceErrorEvent;
import event.ServiceStartEvent;

import org.greenrobot.eventbus.Subscribe;

import ext.LazyKt;

import handler.MainHandler;

import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.ThreadPoolExecutor;

import app.ui.callbacks2.DispatchListener;

import n2n.EdgeSettings;
import n2n.N2NSettings;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Reflection;

import task.RefreshTimerTask;

import text.PathUtils;

import app.toast.ToastUtils;

import app.util2.AesEncryptor;
import util.AppExecutors;
import app.util2.AppUtils;

import app.viewmodel.AppIdViewModel;
import app.viewmodel.RoomRepository;

import views.ViewFinder;

import wang.switchy.hin2n.service.N2NService;

public final class ConfrontationHallActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public final ViewModelLazy roomViewModel;
    public final ViewModelLazy hallViewModel;
    public RoomListAdapter adapter;
    public App app;
    /**
     * Address this device takes inside the joined room. tryJoinRoom sets it and startVpnService
     * reads it, and startVpnService does nothing while it is null.
     */
    public String localIp;
    /**
     * Room being joined. tryJoinRoom and startVpnService both return early while this is null.
     */
    public RoomListBean.DataBean room;
    /**
     * A new Timer is stored here on each onResume and cancelled in onPause.
     */
    public Timer refreshTimer;
    public final Lazy loadingDialog;
    public HomePageBinding binding;
    /**
     * Bound to the main looper. onDestroy drops its pending messages.
     */
    public final MainHandler mainHandler;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each ViewModelLazy takes, in order, the view-model class, the store producer, the factory
     * producer and the extras producer, so neither view model exists until it is first read. The
     * loading dialog is also built only on its first getValue().
     */
    public ConfrontationHallActivity() {
        ViewModelSource hallViewModel$lambda = new ViewModelSource(this, 18);
        this.hallViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(RoomRepository.class), new ViewModelSource(this, 19), hallViewModel$lambda, new ComponentCreationExtrasLambda(this, 9)
        );
        ViewModelSource roomViewModel$lambda = new ViewModelSource(this, 20);
        this.roomViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(AppIdViewModel.class), new ViewModelSource(this, 21), roomViewModel$lambda, new ComponentCreationExtrasLambda(this, 10)
        );
        i_2 viewCreator = new i_2(8, this);
        this.loadingDialog = kotlin.LazyKt.lazy(viewCreator);
        Looper looper = Looper.getMainLooper();
        this.mainHandler = new MainHandler(this, looper, 6);
    }

    // random host in 192.168.1.x; suffixes 0, 1, 3 and 4 are never handed out
    public static String randomIpAddress() {
        Random random = new Random();
        int ipSuffix = random.nextInt(200);
        if (ipSuffix == 0 || ipSuffix == 1 || ipSuffix == 3 || ipSuffix == 4) {
            return randomIpAddress();
        } else {
            return PathUtils.concat("192.168.1.", ipSuffix);
        }
    }

    @Override
    public final void initData() {
        // Collects the room pages into the grid while the screen lives; the timer and a pull
        // refresh them.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> new app.ui.callbacks.ConfrontationHallLoader(this)
                        .load((kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Reads binding, so it needs initView to have run first. The back icon and secondaryImage go
     * to processClick, and a pull on the refresh layout goes to DispatchListener(7, this).
     */
    @Override
    public final void initListener() {
        ((ImageView) ((MultiLayoutBinding) binding.titleBar).rootLayout).setOnClickListener(this);
        ((SwipeRefreshLayout) binding.refresh).setOnRefreshListener(new DispatchListener(7, this));
        binding.secondaryImage.setOnClickListener(this);
    }

    @Override
    public final void initObserve() {
    }

    @Override
    public final void initView() {
        // Every required view is looked up in turn before the binding is built. The third lookup
        // is only checked for presence and its view is not kept.
        View view = getLayoutInflater().inflate(2131427361, null, false);
        // id of the view being looked up, reported if it is missing
        int id = 2131230987;
        ImageView image1 = (ImageView) ViewFinder.findChildViewById(view, 2131230987);
        if (image1 != null) {
            id = 2131230988;
            ImageView image2 = (ImageView) ViewFinder.findChildViewById(view, 2131230988);
            if (image2 != null) {
                id = 2131230989;
                if (ViewFinder.findChildViewById(view, 2131230989) != null) {
                    id = 2131231888;
                    View createView = ViewFinder.findChildViewById(view, 2131231888);
                    if (createView != null) {
                        id = 2131232154;
                        RecyclerView roomList = (RecyclerView) ViewFinder.findChildViewById(view, 2131232154);
                        if (roomList != null) {
                            id = 2131232379;
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, 2131232379);
                            if (refreshLayout != null) {
                                id = 2131232429;
                                View titleView = ViewFinder.findChildViewById(view, 2131232429);
                                if (titleView != null) {
                                    MultiLayoutBinding titleBar = MultiLayoutBinding.bind(titleView);
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // binding is assigned before setContentView and before the
                                    // event-bus registration, which onDestroy removes.
                                    binding = new HomePageBinding(root, image1, image2, createView, roomList, refreshLayout, titleBar);
                                    setContentView(root);
                                    LazyKt.registerEventBus(this);
                                    ((TextView) ((MultiLayoutBinding) binding.titleBar).thirdView).setText("对战大厅");
                                    RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                                    recyclerView.setHasFixedSize(true);
                                    // Room cards sit two to a row. setHasFixedSize tells
                                    // RecyclerView that item changes do not resize the list
                                    // itself.
                                    recyclerView.setLayoutManager(new GridLayoutManager(ConfrontationHallActivity.this, 2));
                                    RoomClickCallback roomClickCallback = new RoomClickCallback(this);
                                    // RoomClickCallback receives taps on rooms. The adapter is
                                    // kept in a field so getMAdapter can hand it out.
                                    recyclerView.setAdapter(adapter = new RoomListAdapter(roomClickCallback));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK goes on to join. Any other request code, or a refused
        // permission, shows the VPN-permission toast and closes the loading dialog.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            tryJoinRoom();
        } else {
            AesEncryptor instance = AppUtils.cipher;
            boolean isOnMainThread = AppUtils.isOnMainThread();
            MyApplication application = MyApplication.instance;
            // Off the main thread, the toast is shown through the top activity instead.
            if (isOnMainThread) {
                ToastUtils.show("加入房间请打开vpn权限", 1);
            } else {
                ToastUtils.showInActivity("加入房间请打开vpn权限", 1, ActivityUtils.getTopActivity());
            }
            ((LoadingDialog)loadingDialog.getValue()).dismiss();
        }
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    public final void onErrorEvent(ServiceErrorEvent serviceErrorEvent) {
        Intrinsics.checkNotNullParameter(serviceErrorEvent, "event");
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    public final void onStartEvent(ServiceStartEvent serviceStartEvent) {
        Intrinsics.checkNotNullParameter(serviceStartEvent, "event");
        // The subscriber runs on the main thread, so the work for the started service is handed to
        // the shared thread pool.
        ThreadPoolExecutor threadExecutor = (ThreadPoolExecutor) AppExecutors.threadPool.getValue();
        androidx.activity.b_2 startEvent = new androidx.activity.b_2(17, this);
        threadExecutor.execute(startEvent);
    }

    // logic
    public final void startVpnService() {
        // The address and the room must both be set. Otherwise the service is not started and
        // nothing is reported.
        String localIp = this.localIp;
        if (localIp == null) return;
        RoomListBean.DataBean bean = this.room;
        String roomId = bean != null ? bean.getRoomid() : null;
        if (roomId == null) return;
        // Long.parseLong throws NumberFormatException for a non-numeric room id. When called from
        // tryJoinRoom, that exception lands in its catch and reaches onJoinFailed.
        Long roomIdLong = Long.parseLong(roomId);
        String token = AppUtil.deviceToken + ":" + AppUtil.deviceId;
        // random MAC address: hex digits with a colon at every third position
        Random random = new Random();
        StringBuilder generateMac = new StringBuilder();
        // Indexes where (i + 1) % 3 == 0, that is 2, 5, 8, 11 and 14, get ':'. The other twelve
        // get random hex digits, giving six two-digit groups such as 3f:a0:....
        for (int i = 0; i < 17; i++) {
            generateMac.append((i + 1) % 3 == 0 ? ':' : "0123456789abcdef".charAt(random.nextInt(16)));
        }
        String mac = generateMac.toString();
        // The room id string is passed twice, together with its numeric form, this device's
        // address, the token built from deviceToken and deviceId, and the MAC.
        N2NSettings safeN2NSettings = new N2NSettings(
                roomIdLong,
                roomId, localIp,
                roomId, token, mac
        );
        Intent intent = new Intent(this, N2NService.class);
        Bundle bundle = new Bundle();
        // The settings travel as a Parcelable in a bundle stored under "Setting", next to a plain
        // "room_id" extra.
        bundle.putParcelable("n2nSettingInfo", new EdgeSettings(safeN2NSettings));
        intent.putExtra("Setting", bundle);
        intent.putExtra("room_id", roomId);
        startService(intent);
    }

    @Override
    public void processClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        ImageView rootLayout = (ImageView) ((MultiLayoutBinding) binding.titleBar).rootLayout;
        // The back icon closes the screen. secondaryImage records the click_create_room analytics
        // event before opening CreateRoomActivity.
        if (Intrinsics.areEqual(view, rootLayout)) {
            finish();
        } else if (Intrinsics.areEqual(view, binding.secondaryImage)) {
            MyApplication application = MyApplication.instance;
            MobclickAgent.onEventObject(ActivityUtils.getAppContext(), "click_create_room", AppUtil.pairToMap(new Pair("any", "any")));
            startActivity(new Intent(this, CreateRoomActivity.class));
        }
    }

    public final RoomRepository getHallViewModel() {
        return (RoomRepository)hallViewModel.getValue();
    }

    public final void onJoinFailed(String message) {
        N2NService instance = N2NService.instance;
        // Any running N2NService instance has its VPN closed first. A null message falls back to
        // the default join-failed text.
        if (instance != null) {
            instance.closeVpn();
        }
        if (message == null) {
            message = "加入失败，请重新尝试!~";
        }
        AesEncryptor cipher = AppUtils.cipher;
        boolean isOnMainThread = AppUtils.isOnMainThread();
        MyApplication application = MyApplication.instance;
        if (isOnMainThread) {
            ToastUtils.show(message, 0);
        } else {
            ToastUtils.showInActivity(message, 2, ActivityUtils.getTopActivity());
        }
        ((LoadingDialog)loadingDialog.getValue()).dismiss();
    }

    public final void tryJoinRoom() {
        try {
            RoomListBean.DataBean bean = this.room;
            if (bean == null) return;
            // A new address is drawn on every attempt. If any listed member already holds it, the
            // method calls itself and returns, so the outer call ends once the inner one has
            // started the service or failed.
            localIp = randomIpAddress();
            List<RoomListBean.DataBean.RoominfoBean> list = bean.getRoominfo();
            if (list != null) {
                Iterator<RoomListBean.DataBean.RoominfoBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    RoomListBean.DataBean.RoominfoBean bean3 = iterator.next();
                    // address already taken in this room: pick another one
                    if (Intrinsics.areEqual(bean3.getIpaddress(), localIp)) {
                        tryJoinRoom();
                        return;
                    }
                }
            }
            startVpnService();
        } catch (Exception exception) {
            onJoinFailed(null);
        }
    }

    // lifecycle
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes every pending message and callback on mainHandler so none of them runs after the
        // activity is gone.
        mainHandler.removeCallbacksAndMessages(null);
        LazyKt.unregisterEventBus(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A cancelled java.util.Timer cannot be scheduled again, which is why onResume builds a
        // new one each time.
        Timer refreshTimer = this.refreshTimer;
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // runs at once, then every 10 seconds until paused
        Timer timer = new Timer();
        // RefreshTimerTask runs on the timer's own background thread, not on the main thread.
        timer.schedule(new RefreshTimerTask(2, this), 0L, 10000L);
        refreshTimer = timer;
    }

    // The binding and the room adapter under the names the room-list refresher reads
    // (ConfrontationHallRefresher).
    public final HomePageBinding getMBinding() {
        return binding;
    }

    public final RoomListAdapter getMAdapter() {
        return adapter;
    }
}
