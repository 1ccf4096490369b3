/*
 * Runs a three-page tabbed screen whose pages change only through the bottom navigation bar, and
 * starts several side jobs when it opens. In onCreate it sends room requests built from saved
 * preferences. initView copies or loads a zip file on external storage and may load an
 * interstitial ad. initData sends a request that FloatingWindowHandler observes. The view binding
 * and the three view models are lazy, so each is built on its first getValue(). The preference
 * "main_activity_created" is true between onCreate and onDestroy, and Back must be pressed twice
 * within 1500 ms to finish.
 */
package com.syradex.emu.ui.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentCallback;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.RoomCallbacks;
import androidx.lifecycle.i_2;
import androidx.lifecycle.ViewModelLazy;

import app.ads.InterstitialLoadListener;
import binding.MainBinding;
import app.ui.callback.TagClickListener;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.ClickActionListener;
import app.ui.callbacks.CopyAssetCoroutine;
import app.ui.callbacks.FloatingWindowHandler;
import app.ui.callbacks.TabPagerAdapter;
import app.ui.callbacks.ViewModelSource;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.logic.model.BackstageAdBean;

import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;
import app.dao.AppRepository;
import app.dao.EmptyMapSendRequest;
import app.dao.MapSaveRequest;
import app.applist.ui.BaseFragment;
import app.applist.ui.HomeFragment;
import app.applist.ui.HomeFragment2;
import app.applist.ui.MineFragment;
import app.util2.AppPreferences;
import app.util2.AppUtils;
import app.util2.DisplayUtils;
import app.util2.ImageLoaderHelper;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.StringsKt;
import app.toast.ToastUtils;
import app.util.AppUtil;

import v4.ClickListener;

import kotlin.Lazy;
import kotlin.Pair;

import app.viewmodel.AppIdViewModel;
import app.viewmodel.ChatViewModel;
import app.viewmodel.RoomRepository;
import androidx.core.view.ViewGroupKt;
import kotlin.sequences.SequencesKt;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Lazy view binding built on the first getBinding() call; initView installs its root as the
     * content view, so calls made before that still build it but nothing is shown yet.
     */
    public final Lazy binding;
    /**
     * Lazy AppIdViewModel, forced by loadRomFile before its static fetch call.
     */
    public final ViewModelLazy adViewModel$delegate;
    /**
     * Lazy ChatViewModel, created in initData; onResume resets its result.
     */
    public final ViewModelLazy mainViewModel$delegate;
    /**
     * Lazy RoomRepository view model, forced in onCreate before each room request.
     */
    public final ViewModelLazy roomViewModel;

    /**
     * Starts at -1500 so the first press can never count as a second press: uptimeMillis() -
     * (-1500) is always at least 1500.
     */
    public long lastBackPressTime = -1500;

    /**
     * Only wires lazy holders here. In each ViewModelLazy, the second argument is the store
     * producer, the third is the factory producer and the fourth supplies creation extras, so no
     * binding or view model exists until first use.
     */
    public MainActivity() {
        i_2 viewCreator = new i_2(13, this);
        this.binding = kotlin.LazyKt.lazy(viewCreator);
        ViewModelSource viewModelSource = new ViewModelSource(this, 20);
        ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppIdViewModel.class), new ViewModelSource(this, 21), viewModelSource, new ComponentCreationExtrasLambda(this, 25));
        this.adViewModel$delegate = viewModelLazy;
        ViewModelSource viewModelSource2 = new ViewModelSource(this, 22);
        ViewModelLazy viewModelLazy2 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChatViewModel.class), new ViewModelSource(this, 23), viewModelSource2, new ComponentCreationExtrasLambda(this, 26));
        this.mainViewModel$delegate = viewModelLazy2;
        ViewModelSource viewModelSource3 = new ViewModelSource(this, 24);
        this.roomViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RoomRepository.class), new ViewModelSource(this, 25), viewModelSource3, new ComponentCreationExtrasLambda(this, 27));
    }

    /**
     * Builds a dialog in code: a full-width promotion image with a round close button centred
     * below it. Tapping the image runs ClickActionListener with the bean and the dialog.
     */
    public static final void showAdDialog(MainActivity activity, BackstageAdBean backstageAdBean) {
        Dialog dialog = new Dialog(activity, 2131756121);
        LinearLayout linearLayout = new LinearLayout(activity);
        // 1 is LinearLayout.VERTICAL, so the image sits above the button.
        linearLayout.setOrientation(1);
        ImageView imageView = new ImageView(activity);
        // MATCH_PARENT width and WRAP_CONTENT height; adjustViewBounds then lets the height follow
        // the image's aspect ratio.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        imageView.setAdjustViewBounds(true);
        ImageLoaderHelper.instance.loadAuto(backstageAdBean.getLogo(), imageView);
        imageView.setOnClickListener(new ClickActionListener(activity, backstageAdBean, dialog, 2));
        ImageButton imageButton = new ImageButton(activity);
        // A 26 dp square close button, converted to pixels; at density 2.0 that is 52 px on each
        // side, with a 10 dp top gap.
        int dpToPx = (int) DisplayUtils.dpToPx(activity, 26.0f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx, dpToPx);
        layoutParams.topMargin = (int) DisplayUtils.dpToPx(activity, 10.0f);
        // Gravity 1 is CENTER_HORIZONTAL within the vertical layout.
        layoutParams.gravity = 1;
        imageButton.setLayoutParams(layoutParams);
        imageButton.setPadding(0, 0, 0, 0);
        // A transparent background and zero padding leave only the scaled icon visible.
        imageButton.setBackground(new ColorDrawable(0));
        imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageButton.setImageResource(2131165366);
        imageButton.setOnClickListener(new ClickListener(3, dialog));
        linearLayout.addView(imageView);
        linearLayout.addView(imageButton);
        dialog.setContentView(linearLayout);
        Window window = dialog.getWindow();
        // The size is set only when the dialog has a window; the width comes from
        // DisplayUtils.dialogWidth and the height wraps the content.
        if (window != null) {
            window.setLayout(DisplayUtils.dialogWidth, -2);
        }
        dialog.show();
    }

    /**
     * Shows the two floating views from the binding, loads the bean's logo into the small one, and
     * gives it TagClickListener with the bean. The close view gets ClickListener with this
     * activity.
     */
    public static final void showFloatingAd(MainActivity activity, BackstageAdBean backstageAdBean) {
        activity.getBinding().smallFloatingWindow.setVisibility(0);
        activity.getBinding().closeFloatingWindow.setVisibility(0);
        ImageLoaderHelper imageLoaderHelper = ImageLoaderHelper.instance;
        String logo = backstageAdBean.getLogo();
        ImageView imageView = activity.getBinding().smallFloatingWindow;
        imageLoaderHelper.loadAuto(logo, imageView);
        activity.getBinding().smallFloatingWindow.setOnClickListener(new TagClickListener(activity, 2, backstageAdBean));
        activity.getBinding().closeFloatingWindow.setOnClickListener(new ClickListener(4, activity));
    }

    @Override
    public final void initData() {
        // Forces ChatViewModel creation; the returned instance is not used here.
        this.mainViewModel$delegate.getValue();
        // Runs the request on the IO dispatcher and observes it with this activity as lifecycle
        // owner, so results reach FloatingWindowHandler only while the activity is active.
        AppRepository.request(Dispatchers.getIO(), new EmptyMapSendRequest(null)).observe(this, new FunctionObserver(14, new FloatingWindowHandler(this)));
    }

    @Override
    public final void initListener() {
        // Gives each navigation child a TagClickListener carrying its IndexedValue, so a child
        // knows its position. That position is the same index selectTab uses for both the pager
        // and the selected state.
        LinearLayout navigationBar = getBinding().mainNavigationBar;
        Iterator it = SequencesKt.withIndex(ViewGroupKt.getChildren(navigationBar)).iterator();
        while (it.hasNext()) {
            IndexedValue next = (IndexedValue) it.next();
            ((View) next.getValue()).setOnClickListener(new TagClickListener(next, 3, this));
        }
    }

    @Override
    public final void initObserver() {
    }

    @Override
    public final void initView() {
        // -513 is ~512, so this clears only bit 512 (SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) and
        // keeps every other visibility flag.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & (-513));
        setContentView(getBinding().root);
        // -1 is 0xFFFFFFFF, an opaque white navigation bar.
        getWindow().setNavigationBarColor(-1);
        HomeFragment2 homeFragment2 = new HomeFragment2();
        HomeFragment homeFragment = new HomeFragment();
        MineFragment mineFragment = new MineFragment();
        // The array order fixes the page indexes: 0 is HomeFragment2, 1 is HomeFragment and 2 is
        // MineFragment. They must match the order of the navigation bar's children.
        BaseFragment[] fragments = {homeFragment2, homeFragment, mineFragment};
        // Swiping is off, so pages change only through selectTab.
        getBinding().viewPager.setUserInputEnabled(false);
        // With three pages, a limit of 2 keeps every page alive from any current page.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.setAdapter(new TabPagerAdapter(this, fragments));
        // Opens on index 1 and marks the second navigation child as selected.
        selectTab(1);
        // 0 is PERMISSION_GRANTED; without the storage permission, the file is neither copied nor
        // loaded.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            File file = new File(Environment.getExternalStorageDirectory(), "Roms/fc/hdl1/hdl1.zip");
            if (!file.exists()) {
                // When the file is missing, the copy runs on IO in the lifecycle scope, so it is
                // cancelled if the activity is destroyed. Only an existing file goes straight to
                // loadRomFile.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CopyAssetCoroutine(this, file, null));
            } else {
                loadRomFile(file);
            }
        }
        if (AppUtil.maxVersion == 1 && AppUtil.fallbackMode == 3) {
            // Long.parseLong throws NumberFormatException if appIdThird is not a decimal long, and
            // nothing here catches it.
            long parseLong = Long.parseLong(AppUtil.appIdThird);
            KsScene build = new KsScene.Builder(parseLong).build();
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            // A null load manager skips the interstitial request silently.
            if (loadManager != null) {
                loadManager.loadInterstitialAd(build, new InterstitialLoadListener(this));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11200 ms gives
        // a difference of 1200, below 1500, so the activity finishes. A press at 11600 ms instead
        // would show the toast again and restart the window.
        if (SystemClock.uptimeMillis() - this.lastBackPressTime < 1500) {
            int i = Build.VERSION.SDK_INT;
            // Analytics is told the process is ending before the activity finishes.
            MobclickAgent.onKillProcess(this);
            // From API 29 the activity finishes after its exit transition; older versions finish
            // directly.
            if (i >= 29) {
                finishAfterTransition();
                return;
            } else {
                finish();
                return;
            }
        }
        ToastUtils.show("双击返回退出");
        this.lastBackPressTime = SystemClock.uptimeMillis();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // This preference work runs before super.onCreate, so the requests are queued before the
        // base class sets up the screen.
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        sharedPreferences.edit().putBoolean("main_activity_created", true).apply();
        ViewModelLazy viewModelLazy = this.roomViewModel;
        // A saved "created_room_id" causes a request to be sent; when the key is absent, no
        // request is sent.
        String string = sharedPreferences.getString("created_room_id", null);
        if (string != null) {
            viewModelLazy.getValue();
            // Example: a saved id "r7" sends {roomid=r7, invalid=1}.
            Map map = MapsKt.mapOf(new Pair("roomid", string), new Pair("invalid", "1"));
            AppRepository.request(Dispatchers.getIO(), new MapSaveRequest(map, null)).observe(this, new FunctionObserver(14, RoomCallbacks.ON_ROOM_CREATED));
        }
        String string2 = sharedPreferences.getString("join_room_game_id", null);
        if (string2 != null) {
            // The join request is sent only for a logged-in user.
            if (AppUtils.isLoggedIn()) {
                try {
                    // A limit of 0 means no limit; "g:5" gives ["g", "5"], used as the second and
                    // third arguments. A value with no colon makes get(1) throw, the catch
                    // swallows it, and no request is sent.
                    List split = StringsKt.split(string2, new char[]{':'}, false, 0);
                    viewModelLazy.getValue();
                    String unionId = AppPreferences.getUnionId();
                    RoomRepository.createRoom(unionId, (String) split.get(0), (String) split.get(1)).observe(this, new FunctionObserver(14, RoomCallbacks.ON_ROOM_JOINED));
                } catch (Exception unused) {
                }
            }
        }
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        // Clears the flag that onCreate set, so it reads true only while an instance exists.
        AppPreferences.prefs.edit().putBoolean("main_activity_created", false).apply();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Runs the base resume first, then resets ChatViewModel's result to null on every resume.
        super.onResume();
        ((ChatViewModel) this.mainViewModel$delegate.getValue()).result.setValue(null);
    }

    /**
     * Moves the pager to page i and marks only the navigation child at index i as selected. An i
     * with no matching child leaves every child unselected.
     */
    public final void selectTab(int i) {
        getBinding().viewPager.setCurrentItem(i);
        LinearLayout navigationBar = getBinding().mainNavigationBar;
        Iterator it = SequencesKt.withIndex(ViewGroupKt.getChildren(navigationBar)).iterator();
        while (it.hasNext()) {
            IndexedValue indexedItem = (IndexedValue) it.next();
            ((View) indexedItem.getValue()).setSelected(indexedItem.getIndex() == i);
        }
    }

    /**
     * Forces AppIdViewModel creation, then fetches app info for a fixed id. It observes the result
     * with a FragmentCallback that holds the given file.
     */
    public final void loadRomFile(File file) {
        this.adViewModel$delegate.getValue();
        AppIdViewModel.fetchAppInfo("3149870").observe(this, new FunctionObserver(14, new FragmentCallback(17, file)));
    }

    /**
     * Casts the lazy value; the first call inflates the binding.
     */
    public final MainBinding getBinding() {
        return (MainBinding) this.binding.getValue();
    }
}
