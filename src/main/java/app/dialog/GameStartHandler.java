/*
 * Shows a launch dialog for the game a caller stores in game, with detail, close, key-setting and
 * start buttons all handled in onClick. onCreate lays out a two-column list sized to five item
 * rows, and onStart fills the title and observes a repository query keyed by the game id. Start
 * either requests storage permission through PermissionCallback when cheatData holds entries or
 * calls startGame. startGame records the last play, clears the cheats directory and launches
 * RetroActivity through JNIUtil, dismissing only on success.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.applist.ui.FunctionObserver;
import app.base.BaseDialog;
import app.binding.GameStartBinding;
import app.callback.PermissionCallback;
import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.Dispatchers;
import app.dao.AppRepository;
import app.dao.MapSubmitRequest;
import app.helper.ActivityUtils;
import app.toast.ToastUtils;
import app.ui.adapter.MultiTypeAdapter;
import app.util.AppUtil;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AesEncryptor;
import app.util2.AppUtils;
import app.viewmodel.AboutViewModel;

import com.zallalio.fbagame.util.JNIUtil;
import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.AppDetailActivity;
import com.syradex.emu.ui.activity.ArcadeActivity;
import com.syradex.emu.ui.activity.retroactivity.RetroActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class GameStartHandler extends BaseDialog implements View.OnClickListener {

  public static final int DEFAULT_VALUE = 0;

  /**
   * While null, onStart skips the title and query, and every button except close does nothing.
   */
  public App game;
  public String cheatsPath;
  public MultiTypeAdapter cheatData;
  public final AppCompatActivity activity;
  /**
   * The binding is built on the first getBinding call by a factory given this handler, and is
   * reused afterwards.
   */
  public final Lazy bindingLazy;
  public final AboutViewModel viewModel;

  public GameStartHandler(ArcadeActivity activity) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "appCompatActivity");
    this.activity = activity;
    androidx.lifecycle.i_2 bindingFactory = new androidx.lifecycle.i_2(21, this);
    this.bindingLazy = LazyKt.lazy(bindingFactory);
    // Obtained from the activity's ViewModelProvider, so it is the same AboutViewModel instance
    // the activity gets for that class.
    viewModel = (AboutViewModel) new ViewModelProvider(activity).get(AboutViewModel.class);
  }

  public final GameStartBinding getBinding() {
    return (GameStartBinding) bindingLazy.getValue();
  }

  public final void startGame() {
    App game = this.game;
    if(game != null) {
      AesEncryptor cipher = AppUtils.cipher;
      AppUtils.saveLatestPlay(game);
      Context context = activity;
      Intrinsics.checkNotNullParameter(context, "context");
      // getExternalFilesDir returns null when external storage is unavailable, in which case
      // nothing is deleted.
      File cheatsDir = context.getExternalFilesDir("cheats");
      if(cheatsDir != null && cheatsDir.exists()) {
        // The whole cheats directory is removed before each launch, so no files from an earlier
        // launch remain there.
        FilesKt.deleteRecursively(cheatsDir);
      }

      try {
        // The intent carries the emulator type, name, package name, a null roomId and cheatsPath;
        // the ROM, library and config paths come from AppUtils for this game.
        JNIUtil.startPersonGame(activity, (new Intent(this.getContext(), RetroActivity.class))
                .putExtra("emuType", game.getMoniqileixing()).putExtra("gameName",
                        game.getName()).putExtra("gamePackageName", game.getNewbaoname())
                .putExtra("roomId", (String)null)
                .putExtra("cheatsPath", this.cheatsPath),
                game.getRomPath(),
                AppUtils.getLibPath(game),
                AppUtils.getConfigPath(game),
                null);
      } catch(Exception e) {
        // Any launch exception is logged and shown as a 游戏启动失败 (game start failed) toast, and the
        // method returns before dismiss, leaving the dialog open.
        ToastUtils.logException("startGame exception: ", e, "lytest");
        ToastUtils.show("游戏启动失败", 0);
        return;
      }

      this.dismiss();
    }

  }
  public final void onClick(View view) {
      // Views are matched by identity against the binding in the order detail, close, key setting,
      // start; any other view is ignored.
      boolean isDetailClick = Intrinsics.areEqual(view, this.getBinding().detailButton);
      AppCompatActivity act = activity;
      List list;
      if(isDetailClick) {
          App detailGame = this.game;
          if(detailGame != null) {
              AppDetailActivity.Companion.start(act, detailGame);
              return;
          }
          return;
      }

      if(Intrinsics.areEqual(view, this.getBinding().closeButton)) {
          this.dismiss();
          return;
      }

      if(Intrinsics.areEqual(view, this.getBinding().keySettingButton)) {
          App keyGame = this.game;
          if(keyGame != null) {
              AesEncryptor cipher = AppUtils.cipher;
              // Asks for WRITE_EXTERNAL_STORAGE with the 按键设置 (key settings) and 存储 (storage)
              // labels; the follow-up runs in PermissionCallback with code 4 and the game.
              AppUtils.requestPermissions(act, new String []{"android.permission.WRITE_EXTERNAL_STORAGE"}, "按键设置", "存储", new PermissionCallback(this, 4, keyGame));
          }
          return;
      }

      if(Intrinsics.areEqual(view, this.getBinding().startButton)) {
          if (this.game != null) {
              MyApplication appInstance = MyApplication.instance;
              MyApplication application = ActivityUtils.getApplication();
              String simpleName = GameStartHandler.class.getSimpleName();
              MobclickAgent.onEventObject(application, "click_start_game", AppUtil.pairToMap(new Pair("page", simpleName)));
              MultiTypeAdapter cheatData = this.cheatData;
              if (cheatData != null) {
                  list = (List) cheatData.data;
              } else {
                  list = null;
              }
              // For example, two cheat entries route through the permission request with code 5,
              // and startGame is not called here; a null adapter or an empty list starts the game
              // at once.
              if (list != null && !list.isEmpty()) {
                  AesEncryptor cipher = AppUtils.cipher;
                  AppUtils.requestPermissions(act, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, "金手指", "存储", new PermissionCallback(list, 5, this));
                  return;
              }
              this.startGame();
          }
      }
  }

  public final void onCreate(Bundle bundle) {
    this.setContentView(this.getBinding().root);
    super.onCreate(bundle);
    RecyclerView recyclerView = this.getBinding().recyclerView;
    recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
    recyclerView.setHasFixedSize(true);
    // One list item is inflated against the recycler view without attaching, and measure(0, 0)
    // asks for its unconstrained size.
    View view = LayoutInflater.from(this.activity).inflate(2131427461, this.getBinding().recyclerView, false);
    view.measure(0, 0);
    // An item measuring 80 px makes the container 400 px, five rows, which in two columns shows
    // ten items.
    this.getBinding().listContainer.getLayoutParams().height = view.getMeasuredHeight() * 5;
    this.getBinding().detailButton.setOnClickListener(this);
    this.getBinding().closeButton.setOnClickListener(this);
    this.getBinding().keySettingButton.setOnClickListener(this);
    this.getBinding().startButton.setOnClickListener(this);
  }

  public final void onStart() {
    super.onStart();
    this.getBinding().titleText.requestFocus();
    App current = this.game;
    if(current != null) {
      this.getBinding().titleText.setText(current.getName());
      String gameId = current.getId();
      Intrinsics.checkNotNullExpressionValue(gameId, "getId(...)");
      this.viewModel.getClass();
      Lazy settings = AppRepository.primaryDb;
      Map map = AppUtil.pairToMap(new Pair("game_id", gameId));
      // Runs on the IO dispatcher with the request map {game_id: id}; each onStart creates a new
      // LiveData and observer.
      LiveData liveData = AppRepository.createLiveData(Dispatchers.getIO(), new MapSubmitRequest(map, null));
      androidx.fragment.app.k_2 onResult =
              new androidx.fragment.app.k_2(26, this);
      FunctionObserver observer = new FunctionObserver(6, onResult);
      // Observed with the activity as lifecycle owner, so delivery stops once the activity is
      // destroyed.
      liveData.observe(this.activity, observer);
    }

  }
}
