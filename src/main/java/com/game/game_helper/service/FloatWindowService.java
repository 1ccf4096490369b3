/*
 * Draws a draggable button over other apps, with a delete target at the bottom of the screen, and
 * shows a team list, a four-tab wiki and a saved-teams panel inside the button's window.
 * onStartCommand adds both overlay windows once, reads pinned team ids from shared preferences,
 * wires listener objects that are handed this service, and then starts the team request. Results
 * reach the adapters through handler, whose message code picks the list to fill, so network
 * threads never touch views directly. Panels change through switchView, which records the previous
 * and new view so showPreviousView can undo the latest switch. Releasing the button over the
 * delete target broadcasts a removal intent and stops the service, and onDestroy then removes both
 * windows.
 */
package com.game.game_helper.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.game.game_helper.bean.HexResultInfo;
import com.game.game_helper.bean.TeamBean;
import com.google.gson.Gson;
import com.syradex.emu.R;

import sorting.TeamSortUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pager.ListPagerAdapter;

import adapter.RaceAdapter;
import adapter.EquipmentAdapter;
import adapter.HexAdapter;
import adapter.TeamAdapter;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import listener.BackClickListener;
import listener.CollectListener;
import listener.DetailCloseListener;
import listener.EquipmentBaseLayoutManager;
import listener.EquipmentLayoutManager;
import listener.EquipmentTabClickListener;
import listener.EquipmentTypeCallback;
import listener.HexPageChangeListener;
import listener.HexTabClickListener;
import listener.JobCallback;
import listener.JobTabClickListener;
import listener.OnTeamClickListener;
import listener.PagerChangeListener;
import listener.RaceCallback;
import listener.RaceTabClickListener;
import listener.RecommendClickListener;
import listener.SurgeryCallback;
import listener.TeamClickListener;
import listener.TeamLongClickListener;
import listener.TypeOneClickListener;
import listener.TypeThreeClickListener;
import listener.TypeTwoClickListener;
import listener.UserBackClickListener;
import listener.UserClickListener;
import listener.UserTabClickListener;
import listener.UserTeamClickListener;
import listener.UserWikiClickListener;
import listener.WikiClickListener;
import listener.FloatIconClickListener;

import common.DetailPopup;
import common.PopupHelper;
import common.PrefsHolder;

import density.DensityUtil;

public class FloatWindowService extends Service {
    /**
     * Zero start value for the screen size and delete-height fields; because the delete height
     * starts at zero, the delete window is invisible until a drag grows it.
     */
    public static final int defaultFlag = 0;

    public int screenWidth = defaultFlag;          //屏幕宽度
    public int screenHeight = defaultFlag;          //屏幕高度
    /**
     * Held in dp, not pixels: every resize passes it through DensityUtil.dpToPx. It grows by 5 on
     * each move event up to 60 and drops back to 0 on release.
     */
    public int dragDeleteHeight = defaultFlag;       //拖拽后显示的删除框的高度
    /**
     * Turns true once the finger has moved more than 10 px from where it went down, and is cleared
     * only 150 ms after release by clearDragFlagTask.
     */
    public boolean dragging = false;   //是否正在被拖动

    public WindowManager windowManager;
    public WindowManager.LayoutParams mainLayoutParams;            //悬浮按钮的layoutParams
    public WindowManager.LayoutParams deleteLayoutParams;          //删除框的layoutParams
    public View floatView;         //悬浮按钮
    public View deleteView;        //删除框
    public ImageView floatIcon;    //悬浮按钮中的图标
    public TextView deleteText;    //删除框中的文字部分

    /**
     * Team list as last delivered by handler message 0, already reordered against topTeamIds.
     */
    public List<TeamBean> topTeams;
    /**
     * Pinned team ids read from preferences by loadTopTeams; an empty list when nothing is stored.
     */
    public List<Integer> topTeamIds;

    /**
     * The panel now visible inside floatView; switchView and showPreviousView compare it with
     * userView to decide whether saved teams must be reloaded.
     */
    public View currentView;
    public View teamView, detailView, wikiView, userView;
    // hiddenView为切换后显示的视图，返回时隐藏；shownView为切换前的视图，返回时重新显示
    public View shownView, hiddenView;
    public View placeholderView;

    public PopupHelper popupHelper;
    public DetailPopup detailPopup;
    /**
     * Team that showDetail passes to detailPopup, either when building it or before refreshing it.
     */
    public TeamBean selectedTeam;

    // 阵容解析
    public RecyclerView teamRecycler;
    public LinearLayoutManager teamLayoutManager;
    public TeamAdapter teamAdapter;

//    百科
    public View hexPage, racePage, jobPage, equipmentPage;
    public List<View> pages;
    public ViewPager pager;
    /**
     * Replaced wholesale by loadCollectedTeams whenever preferences hold a saved list.
     */
    public List<TeamBean> collectedTeams;
    public TeamAdapter collectAdapter;

//    百科海克斯
    public TextView typeOneLabel, typeThreeLabel, typeTwoLabel;
    public LinearLayout typeOneTab, typeTwoTab, typeThreeTab;

    public View typeOneLine;
    public View typeTwoLine;
    public View typeThreeLine;
    public ViewPager hexPager;
    public RecyclerView hexRecyclerOne;
    public RecyclerView hexRecyclerTwo;
    public RecyclerView hexRecyclerThree;
    /**
     * Order one, two, three here is the page order of hexPager.
     */
    public List<RecyclerView> hexRecyclers;
    public HexAdapter hexAdapterOne;
    public HexAdapter hexAdapterTwo;
    public HexAdapter hexAdapterThree;

    //百科海克斯
    public List<HexResultInfo.HexBean> typeOneHexes;
    public List<HexResultInfo.HexBean> typeTwoHexes;
    public List<HexResultInfo.HexBean> typeThreeHexes;

    //    百科装备
    public EquipmentAdapter equipmentAdapter;
    /**
     * Receives the first inner list of handler message 4; equipmentAdapter receives the second.
     */
    public EquipmentAdapter equipmentBaseAdapter;
    public RecyclerView equipmentRecycler;
    public RecyclerView equipmentBaseRecycler;

//    百科种族
    public RaceAdapter raceAdapter;
    public RecyclerView raceRecycler;

//    百科职业
    public RaceAdapter jobAdapter;
    public RecyclerView jobRecycler;

    /**
     * Tab strip of the wiki panel, looked up in showWiki from wikiView.
     */
    public LinearLayout hexTab, equipmentTab, raceTab, jobTab;
    public TextView hexLabel, equipmentLabel, raceLabel, jobLabel;
    public View hexLine, equipmentLine, raceLine, jobLine;

//    用户收藏
    public RecyclerView collectRecycler;


    /**
     * Built while the service is constructed on the main thread, so messages sent from network
     * callback threads are handled on the main thread, where adapters may be changed. The code in
     * what picks the target: 0 team list, 1 to 3 hex lists, 4 both equipment lists, 5 races, 6
     * jobs; obj carries the parsed data.
     */
    public Handler handler = new Handler() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    topTeams = (List<TeamBean>) msg.obj;
                    // loadTopTeams runs in onStartCommand before any request is started, so
                    // topTeamIds is already set when this reorder happens.
                    topTeams = TeamSortUtil.sort(topTeams, topTeamIds);
                    teamAdapter.setTeams(topTeams);
                    break;
                case 1:
                    // Works because showWiki creates each hex adapter before calling loadHexes for
                    // it, so the adapter exists by the time the reply arrives.
                    typeOneHexes = (List<HexResultInfo.HexBean>) msg.obj;
                    hexAdapterOne.hexes = typeOneHexes;
                    hexAdapterOne.notifyDataSetChanged();
                    break;
                case 2:
                    typeTwoHexes = (List<HexResultInfo.HexBean>) msg.obj;
                    hexAdapterTwo.hexes = typeTwoHexes;
                    hexAdapterTwo.notifyDataSetChanged();

                    break;
                case 3:
                    typeThreeHexes = (List<HexResultInfo.HexBean>) msg.obj;
                    hexAdapterThree.hexes = typeThreeHexes;
                    hexAdapterThree.notifyDataSetChanged();
                    break;
                case 4:
                    // obj is a list of two lists: index 0 feeds the base equipment list, index 1
                    // the other one.
                    equipmentBaseAdapter.equipments = (List) ((List) msg.obj).get(0);
                    equipmentBaseAdapter.notifyDataSetChanged();
                    equipmentAdapter.equipments = (List) ((List) msg.obj).get(1);
                    equipmentAdapter.notifyDataSetChanged();
                    break;
                case 5:
                    raceAdapter.races = (List) msg.obj;
                    raceAdapter.notifyDataSetChanged();
                    break;
                case 6:
                    jobAdapter.races = (List) msg.obj;
                    jobAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    /**
     * Posted 150 ms after release so that anything checking dragging while the release is still
     * being handled sees that a drag happened.
     */
    public Runnable clearDragFlagTask = new Runnable() {
        @Override
        public void run() {
            dragging = false;
        }
    };
    /**
     * Clears the long-press mark on teamAdapter; it dereferences teamAdapter, so it may run only
     * after onStartCommand has created the adapter.
     */
    public Runnable resetLongClickTask = new Runnable() {
        @Override
        public void run() {
            teamAdapter.longClicked = false;
        }
    };

    /**
     * Moves the button window by the change in raw finger position, tells a drag from a tap with a
     * 10 px threshold, and grows and highlights the delete window while dragging. It returns false
     * on every path, so the touch is not consumed and the icon's click listener still gets its
     * events.
     */
    public class DragTouchListener implements View.OnTouchListener {
        public int lastX, lastY;   //触摸点上次位置
        public int downX, downY;   //按下的第一个位置
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN
                :
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();

                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();

                    //获取屏幕的宽度和高度
                    Display display = windowManager.getDefaultDisplay();
                    Point point = new Point();
                    display.getSize(point);
                    screenWidth = point.x;
                    screenHeight = point.y;
                    break;

                case MotionEvent.ACTION_MOVE
                :
                    //触摸点当前位置
                    int currentX = (int) event.getRawX();
                    int currentY = (int) event.getRawY();

                    //移动的偏移量
                    int dx = currentX - lastX;
                    int dy = currentY - lastY;

                    lastX = currentX;
                    lastY = currentY;

                    mainLayoutParams.x += dx;
                    mainLayoutParams.y += dy;

                    //避免超出屏幕
                    if (mainLayoutParams.x < 0)
                        mainLayoutParams.x = 0;
                    if (mainLayoutParams.y < 0)
                        mainLayoutParams.y = 0;

                    windowManager.updateViewLayout(floatView, mainLayoutParams);

                    //若移动距离超过10,判定为拖动
                    if (!dragging) {
                        // Measured from the press point: pressing at (200, 300) and reaching (205,
                        // 312) gives a vertical distance of 12, which is over 10, so dragging
                        // starts and stays on for this gesture.
                        if (downX - lastX > 10 || lastX - downX > 10 || downY - lastY > 10 || lastY - downY > 10) {
                            dragging = true;
                        }
                    }

                    // 控制删除框

                    if (dragging) {
                        // 设置删除框显示
                        deleteLayoutParams.width = DensityUtil.dpToPx(getApplicationContext(), 100);
                        deleteLayoutParams.height = DensityUtil.dpToPx(getApplicationContext(), dragDeleteHeight);
                        deleteLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        windowManager.updateViewLayout(deleteView, deleteLayoutParams);

                        // 当悬浮按钮位于删除框中间位置, 显示删除效果
                        if (mainLayoutParams.x > (screenWidth - deleteLayoutParams.width) / 2 && mainLayoutParams.x < (screenWidth + deleteLayoutParams.width) / 2 || mainLayoutParams.x + floatIcon.getWidth() > (screenWidth - deleteLayoutParams.width) / 2 && mainLayoutParams.x + floatIcon.getWidth() < (screenWidth + deleteLayoutParams.width) / 2) {
                            if (mainLayoutParams.y + floatIcon.getHeight() > screenHeight - deleteLayoutParams.height) {
                                deleteText.setBackgroundResource(R.drawable.float_window_delete_background);
                            } else {
                                deleteText.setBackgroundResource(R.drawable.float_window_delete_default_background);
                            }

                        } else {
                            deleteText.setBackgroundResource(R.drawable.float_window_delete_default_background);
                        }
                    }


                    // 拖拽的时候删除框从底部展开
                    if (dragDeleteHeight < 60)
                        dragDeleteHeight += 5;


                    break;

                case MotionEvent.ACTION_UP
                :
                    handler.postDelayed(clearDragFlagTask, 150);
                    // 点击事件失效时间150毫秒

                    dragDeleteHeight = 0;

                    // Same overlap test as during the move, using the box height from the last
                    // move update.
                    if (mainLayoutParams.x > (screenWidth - deleteLayoutParams.width) / 2 && mainLayoutParams.x < (screenWidth + deleteLayoutParams.width) / 2 || mainLayoutParams.x + floatIcon.getWidth() > (screenWidth - deleteLayoutParams.width) / 2 && mainLayoutParams.x + floatIcon.getWidth() < (screenWidth + deleteLayoutParams.width) / 2) {
                        if (mainLayoutParams.y + floatIcon.getHeight() > screenHeight - deleteLayoutParams.height) {
                            // stopSelf leads to onDestroy, which removes both windows; returning
                            // here skips the resize below, which the removal makes unnecessary.
                            Intent intent = new Intent("com.game.game_helper.remove_float_window");
                            sendBroadcast(intent);
                            stopSelf();
                            return false;
                        }
                    }

                    // With dragDeleteHeight now 0, this collapses the delete window to zero height
                    // and restores its normal background.
                    deleteLayoutParams.width = DensityUtil.dpToPx(getApplicationContext(), 100);
                    deleteLayoutParams.height = DensityUtil.dpToPx(getApplicationContext(), dragDeleteHeight);
                    deleteLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    windowManager.updateViewLayout(deleteView, deleteLayoutParams);
                    deleteText.setBackgroundResource(R.drawable.float_window_delete_default_background);

                    break;
            }
            return false;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started only through startService; binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each new start request calls onStartCommand again; an existing floatView means the
        // windows are already added, so they are not added a second time.
        if (floatView != null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // Overlay windows need TYPE_APPLICATION_OVERLAY from API 26 on and TYPE_PHONE before that.
        windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);

        // 初始化main
        mainLayoutParams = new WindowManager.LayoutParams();
        floatView = LayoutInflater.from(this).inflate(R.layout.layout_float_window_main, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mainLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mainLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // A window that is not focusable leaves key input to the app beneath, and touches outside
        // the window pass through to it.
        mainLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mainLayoutParams.format = PixelFormat.RGBA_8888;
        mainLayoutParams.packageName = getPackageName();
        mainLayoutParams.width = DensityUtil.dpToPx(getApplicationContext(), 60);
        mainLayoutParams.height = DensityUtil.dpToPx(getApplicationContext(), 60);

        // LEFT | TOP gravity makes x and y plain offsets from the screen's top-left corner, which
        // the drag and overlap code assume.
        mainLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        mainLayoutParams.x = DensityUtil.dpToPx(getApplicationContext(), 50);
        mainLayoutParams.y = DensityUtil.dpToPx(getApplicationContext(), 10);
        windowManager.addView(floatView, mainLayoutParams);

        // 初始化delete
        deleteLayoutParams = new WindowManager.LayoutParams();
        deleteView = LayoutInflater.from(this).inflate(R.layout.float_window_delete_vlayout, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            deleteLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            deleteLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        deleteLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        deleteLayoutParams.format = PixelFormat.RGBA_8888;
        deleteLayoutParams.packageName = getPackageName();
        deleteLayoutParams.width = DensityUtil.dpToPx(getApplicationContext(), 100);
        // dragDeleteHeight is 0 here, so the delete window is added with zero height and stays
        // hidden until a drag.
        deleteLayoutParams.height = DensityUtil.dpToPx(getApplicationContext(), dragDeleteHeight);

        // With x and y at zero, this gravity centres the box on the bottom edge, matching the
        // (screenWidth - width) / 2 span used by the overlap tests.
        deleteLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        windowManager.addView(deleteView, deleteLayoutParams);
        deleteText = deleteView.findViewById(R.id.tv_delete);

        // Must run before the team request started at the end of this method, so that pinned ids
        // exist when handler message 0 sorts the result.
        loadTopTeams();

        //悬浮按钮部分
        floatIcon = floatView.findViewById(R.id.iv_float);
        // The icon has both a touch listener and a click listener; since the touch listener
        // returns false, both receive events.
        floatIcon.setOnTouchListener(new DragTouchListener());

        teamView = floatView.findViewById(R.id.team);
        floatIcon.setOnClickListener(new FloatIconClickListener(this));

        teamRecycler = teamView.findViewById(R.id.rv_team);
        teamLayoutManager = new LinearLayoutManager(getApplicationContext());
        teamRecycler.setLayoutManager(teamLayoutManager);
        teamAdapter = new TeamAdapter(getApplicationContext());
        teamRecycler.setAdapter(teamAdapter);
        // Each listener object is given this service so it can reach the service's public fields
        // and methods.
        teamAdapter.itemClickListener = new OnTeamClickListener(this);
        teamAdapter.itemLongClickListener = new TeamLongClickListener(this);

        teamView.findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        teamView.findViewById(R.id.tv_recommend).setOnClickListener(new RecommendClickListener(this));

        teamView.findViewById(R.id.rl_wiki).setOnClickListener(new WikiClickListener(this));
        teamView.findViewById(R.id.rl_user).setOnClickListener(new UserClickListener(this));

        // Started last, after teamAdapter and its listeners exist; SurgeryCallback is given this
        // service.
        android.support.v4.media.a_2.a("http://www.helper.example/api/tft/surgery",new OkHttpClient()).enqueue(new SurgeryCallback(this));
        // The default Service result asks the system to recreate the service if it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Posts type as a form field, parses the reply with Gson into HexResultInfo and sends its data
     * to handler with what equal to type. Both callbacks run on an OkHttp thread, which is why the
     * views are updated only through handler. A failed call, a non-success status or a code other
     * than "200" sends nothing, so the list keeps its old content.
     */
    public void loadHexes(final int type) {

        OkHttpClient client = new OkHttpClient();

        FormBody requestBody = new FormBody.Builder().add("type", String.valueOf(type)).build();

        client.newCall(new Request.Builder().url("http://www.helper.example/api/tft/hex").post(requestBody).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // string() reads the whole body and closes it; other responses are closed
                // directly.
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    Gson gson = new Gson();
                    HexResultInfo info = gson.fromJson(body, HexResultInfo.class);
                    if (info.getCode().equals("200")) {
                        Message msg = new Message();
                        msg.what = type;
                        msg.obj = info.getData();
                        handler.sendMessage(msg);
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Reads a JSON list of team ids stored under "team top"; missing preferences or a missing key
     * give an empty list, so the sort in handler message 0 always gets a list.
     */
    public final void loadTopTeams() {
        SharedPreferences prefs = PrefsHolder.from(this).prefs;
        String json = null;
        if (prefs != null) {
            json = prefs.getString("team top", null);
        }
        if (json == null) {
            topTeamIds = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            topTeamIds = gson.fromJson(json, new e6.a_2<List<Integer>>() {
            }.getType());
        }
    }

    /**
     * The list is created empty if it is null; a stored JSON list under "collect team" replaces
     * it, while an absent key leaves the current list in place.
     */
    public final void loadCollectedTeams() {
        if (collectedTeams == null) {
            collectedTeams = new ArrayList<>();
        }
        SharedPreferences prefs = PrefsHolder.from(this).prefs;
        String json = null;
        if (prefs != null) {
            json = prefs.getString("collect team", null);
        }

        if (json != null) {
            Gson gson = new Gson();
            collectedTeams = gson.fromJson(json, new e6.a_2<List<TeamBean>>() {
            }.getType());
        }
    }

    /**
     * Swaps the visibility set by the latest switchView without updating shownView or hiddenView,
     * so it reverses only that one switch.
     */
    public static void showPreviousView(FloatWindowService service) {
        service.hiddenView.setVisibility(View.GONE);
        service.shownView.setVisibility(View.VISIBLE);
        service.currentView = service.shownView;
        // On returning to the user panel, saved teams are read again from preferences so the list
        // matches what is stored now.
        if (service.userView != null && service.currentView == service.userView){
            if (service.collectAdapter != null){
                service.loadCollectedTeams();
                service.collectAdapter.setTeams(service.collectedTeams);
            }
        }
    }


    /**
     * Hides from, shows to, makes to current and records both views for showPreviousView.
     */
    public final void switchView(View from, View to) {
        from.setVisibility(View.GONE);
        to.setVisibility(View.VISIBLE);
        currentView = to;
        hiddenView = to;
        shownView = from;

        // On the first showUser call collectAdapter is still null, because showUser switches views
        // before creating it, so this branch is skipped and showUser loads the list itself.
        if (userView != null && currentView == userView){
            if (collectAdapter != null){
                loadCollectedTeams();
                collectAdapter.setTeams(collectedTeams);
            }
        }
    }

    /**
     * The popup is built once, then reused: later calls only swap in selectedTeam and refresh it.
     * Its close listener is assigned again on each call.
     */
    public static void showDetail(FloatWindowService service, View from) {
        service.detailView = service.floatView.findViewById(R.id.detail);
        if (service.detailPopup == null) {
            service.detailPopup = new DetailPopup(service, service.detailView, service.selectedTeam);
        } else {
            service.detailPopup.team = service.selectedTeam;
            service.detailPopup.refresh();
        }
        // Runs after the popup holds the right team, so the detail panel shows current data when
        // it becomes visible.
        service.switchView(from, service.detailView);
        service.detailPopup.closeListener = new DetailCloseListener(service);
    }

    /**
     * Each call builds the wiki from scratch: new pages, adapters and listeners, and six requests
     * (three hex types, then equipment, races and jobs). Pages are added in the order hex,
     * equipment, race, job, which is the order of the tab strip.
     */
    public static void showWiki(FloatWindowService service,View from){
        service.wikiView = service.floatView.findViewById(R.id.wiki);
        // Switches first, then fills the panel; the requests below complete later through handler.
        service.switchView(from,service.wikiView);

        service.pages = new ArrayList<>();
        service.pager = service.wikiView.findViewById(R.id.vp);

        service.hexPage = LayoutInflater.from(service).inflate(R.layout.layout_float_window_hex,null);
        service.typeOneTab = service.hexPage.findViewById(R.id.ll_type_one);
        service.typeOneLabel = service.hexPage.findViewById(R.id.tv_type_one);
        service.typeOneLine = service.hexPage.findViewById(R.id.line_type_one);
        service.typeTwoTab = service.hexPage.findViewById(R.id.ll_type_two);
        service.typeTwoLabel = service.hexPage.findViewById(R.id.tv_type_two);
        service.typeTwoLine = service.hexPage.findViewById(R.id.line_type_two);
        service.typeThreeTab = service.hexPage.findViewById(R.id.ll_type_three);
        service.typeThreeLabel = service.hexPage.findViewById(R.id.tv_type_three);
        service.typeThreeLine = service.hexPage.findViewById(R.id.line_type_three);
        service.hexPager = service.hexPage.findViewById(R.id.vp_hex);

        service.hexRecyclers = new ArrayList<>();

        // The hex lists are built in code rather than inflated, each filling the pager page's
        // width and wrapping its height.
        service.hexRecyclerOne = new RecyclerView(service.getApplicationContext());
        service.hexRecyclerOne.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        service.hexRecyclerOne.setLayoutManager(new LinearLayoutManager(service.getApplicationContext()));
        service.hexAdapterOne = new HexAdapter(service.getApplicationContext());
        service.hexRecyclerOne.setAdapter(service.hexAdapterOne);
        // Called only after the adapter is attached, so handler message 1 finds hexAdapterOne
        // ready.
        service.loadHexes(1);

        service.hexRecyclerTwo = new RecyclerView(service.getApplicationContext());
        service.hexRecyclerTwo.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        service.hexRecyclerTwo.setLayoutManager(new LinearLayoutManager(service.getApplicationContext()));
        service.hexAdapterTwo = new HexAdapter(service.getApplicationContext());
        service.hexRecyclerTwo.setAdapter(service.hexAdapterTwo);
        service.loadHexes(2);

        service.hexRecyclerThree = new RecyclerView(service.getApplicationContext());
        service.hexRecyclerThree.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        service.hexRecyclerThree.setLayoutManager(new LinearLayoutManager(service.getApplicationContext()));
        service.hexAdapterThree = new HexAdapter(service.getApplicationContext());
        service.hexRecyclerThree.setAdapter(service.hexAdapterThree);
        service.loadHexes(3);

        service.hexRecyclers.add(service.hexRecyclerOne);
        service.hexRecyclers.add(service.hexRecyclerTwo);
        service.hexRecyclers.add(service.hexRecyclerThree);
        // Gives hexPager one page per recycler, in list order.
        ListPagerAdapter listPagerAdapter = new ListPagerAdapter<>(service.hexRecyclers);
        service.hexPager.setAdapter(listPagerAdapter);


        service.typeOneTab.setOnClickListener(new TypeOneClickListener(service));
        service.typeTwoTab.setOnClickListener(new TypeTwoClickListener(service));
        service.typeThreeTab.setOnClickListener(new TypeThreeClickListener(service));
        service.hexPager.addOnPageChangeListener(new HexPageChangeListener(service));

        service.pages.add(service.hexPage);

        service.equipmentPage = LayoutInflater.from(service).inflate(R.layout.layout_float_window_equipment, null);
        service.equipmentBaseRecycler = service.equipmentPage.findViewById(R.id.rv_equipment_base);
        service.equipmentRecycler = service.equipmentPage.findViewById(R.id.rv_equipment);
        service.equipmentAdapter = new EquipmentAdapter(service.getApplicationContext());
        service.equipmentBaseAdapter = new EquipmentAdapter(service.getApplicationContext());
        service.equipmentBaseRecycler.setLayoutManager(new EquipmentBaseLayoutManager(service, service.getApplicationContext(), 9));
        service.equipmentBaseRecycler.setAdapter(service.equipmentBaseAdapter);
        service.equipmentRecycler.setLayoutManager(new EquipmentLayoutManager(service, service.getApplicationContext(), 9));
        service.equipmentRecycler.setAdapter(service.equipmentAdapter);

        // Sent after both equipment adapters exist; EquipmentTypeCallback is given the service.
        android.support.v4.media.a_2.a("http://www.helper.example/api/tft/type",new OkHttpClient()).enqueue(new EquipmentTypeCallback(service));

        service.pages.add(service.equipmentPage);

        service.racePage = LayoutInflater.from(service).inflate(R.layout.fragment_race,null);
        service.raceRecycler = service.racePage.findViewById(R.id.rv);
        service.raceRecycler.setLayoutManager(new LinearLayoutManager(service.getApplicationContext()));
        service.raceAdapter = new RaceAdapter(service.getApplicationContext());
        service.raceRecycler.setAdapter(service.raceAdapter);
        android.support.v4.media.a_2.a("http://www.helper.example/api/tft/race",new OkHttpClient()).enqueue(new RaceCallback(service));

        service.pages.add(service.racePage);

        // Inflates the same layout as the race page; each inflation is a separate view tree, so
        // the two rv lookups find different lists.
        service.jobPage = LayoutInflater.from(service).inflate(R.layout.fragment_race,null);
        service.jobRecycler = service.jobPage.findViewById(R.id.rv);
        service.jobRecycler.setLayoutManager(new LinearLayoutManager(service.getApplicationContext()));
        service.jobAdapter = new RaceAdapter(service.getApplicationContext());
        service.jobRecycler.setAdapter(service.jobAdapter);
        android.support.v4.media.a_2.a("http://www.helper.example/api/tft/vocation",new OkHttpClient()).enqueue(new JobCallback(service));
        service.pages.add(service.jobPage);


        service.hexTab = service.wikiView.findViewById(R.id.ll_hex);
        service.hexLabel = service.wikiView.findViewById(R.id.tv_hex);
        service.hexLine = service.wikiView.findViewById(R.id.line_hex);

        service.equipmentTab = service.wikiView.findViewById(R.id.ll_equipment);
        service.equipmentLabel = service.wikiView.findViewById(R.id.tv_equipment);
        service.equipmentLine = service.wikiView.findViewById(R.id.line_equipment);

        service.raceTab = service.wikiView.findViewById(R.id.ll_race);
        service.raceLabel = service.wikiView.findViewById(R.id.tv_race);
        service.raceLine = service.wikiView.findViewById(R.id.line_race);

        service.jobTab = service.wikiView.findViewById(R.id.ll_job);
        service.jobLabel = service.wikiView.findViewById(R.id.tv_job);
        service.jobLine = service.wikiView.findViewById(R.id.line_job);

        // With four pages and an offscreen limit of 3, every page stays alive while the user
        // swipes between tabs.
        ListPagerAdapter pagerAdapter = new ListPagerAdapter<>(service.pages);
        service.pager.setAdapter(pagerAdapter);
        service.pager.setOffscreenPageLimit(3);
        // pager comes from wikiView, which is looked up rather than inflated, so it is the same
        // view on every call; clearing first keeps repeated calls from piling up page listeners.
        service.pager.clearOnPageChangeListeners();
        service.pager.addOnPageChangeListener(new PagerChangeListener(service));

        service.hexTab.setOnClickListener(new HexTabClickListener(service));
        service.equipmentTab.setOnClickListener(new EquipmentTabClickListener(service));
        service.raceTab.setOnClickListener(new RaceTabClickListener(service));
        service.jobTab.setOnClickListener(new JobTabClickListener(service));

        service.wikiView.findViewById(R.id.rl_team).setOnClickListener(new TeamClickListener(service));
        service.wikiView.findViewById(R.id.rl_user).setOnClickListener(new UserTabClickListener(service));



    }

    /**
     * Switches to the user panel, loads saved teams from preferences and shows them in a newly
     * created adapter, replacing any adapter from an earlier call.
     */
    public static void showUser(FloatWindowService service, View from) {
        service.userView = service.floatView.findViewById(R.id.user);
        service.switchView(from, service.userView);
        // Loaded before the list is given to the adapter so the panel shows what is stored now.
        service.loadCollectedTeams();
        service.collectRecycler = service.userView.findViewById(R.id.rv_collect);
        service.collectAdapter = new TeamAdapter(service.getApplicationContext());
        service.collectRecycler.setLayoutManager(new LinearLayoutManager(service.getApplicationContext()));
        service.collectRecycler.setAdapter(service.collectAdapter);
        service.collectAdapter.teams = service.collectedTeams;
        service.collectAdapter.limit = 9;
        service.collectAdapter.notifyDataSetChanged();
        service.collectAdapter.itemClickListener = new CollectListener(service);

        service.userView.findViewById(R.id.iv_back).setOnClickListener(new UserBackClickListener(service));
        service.userView.findViewById(R.id.rl_team).setOnClickListener(new UserTeamClickListener(service));
        service.userView.findViewById(R.id.rl_wiki).setOnClickListener(new UserWikiClickListener(service));
    }
    /**
     * Removes both windows added in onStartCommand; stopping from the delete target also lands
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        windowManager.removeView(floatView);
        windowManager.removeView(deleteView);

        currentView = null;
    }

}
