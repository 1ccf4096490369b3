/*
 * Exercises the feedback form against the test server. The first test picks a game through
 * FeedbackSelectGameActivity's result, returns an image from the picker under request 100, chooses
 * a problem type and enters text, then submits by clicking countText. The server's stored Feedback
 * is then checked for union id, trimmed text, game and uploaded image URL. The other tests check
 * the toasts that block a missing type or blank text, and that each labelled control, found with
 * MainActivityTest's find and tap, opens or sends what its label says.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.R;
import com.syradex.emu.TestSupport;
import com.syradex.emu.logic.database.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.dao.AppRepository;
import app.util2.AppPreferences;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import server.GameServer;

/** Writing feedback: problem type, text, an image and a game, sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * Set in setUp; the tests read the server's stored feedback from it.
     */
    private GameServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Logs in with an SMS code on the login screen, as a user does; answers the union id. */
    static String logIn(GameServer server, String phone) {
        AccountSupport.logIn(phone);
        // The union id saved in preferences by the login is returned because the server stores
        // feedback under it.
        return AppPreferences.getUnionId();
    }

    private static FeedbackActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(FeedbackActivity.class, new Intent(app, FeedbackActivity.class)).setup().get();
    }

    @Test
    public void sendsTextImageAndGameAndTheServerHoldsIt() throws Exception {
        String unionId = logIn(server, "13800000009");
        App game = new App();
        game.setId("3149870");
        game.setName("Metal Slug");
        // The game is stored before the page opens so the game picker lists exactly one entry, as
        // the wait below expects.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> BuildersKt.withContext(Dispatchers.getIO(),
                (s, c2) -> AppRepository.saveApp(game, (kotlin.coroutines.Continuation) c2), c));
        FeedbackActivity page = open();
        ShadowActivity shadow = shadowOf(page);

        // the game, picked on the game list
        page.mBinding.footerLayout.performClick();
        // Clicking footerLayout starts the picker for a result; the recorded intent is then used
        // to build the picker screen itself.
        Intent pickGame = shadow.getNextStartedActivityForResult().intent;
        FeedbackSelectGameActivity games = Robolectric.buildActivity(FeedbackSelectGameActivity.class, pickGame).setup().get();
        RecyclerView list = (RecyclerView) games.mBinding.contentView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Selecting the only row must finish the picker; its result intent is handed back to the
        // page through receiveResult.
        list.getChildAt(0).findViewById(R.id.select_game_extra).performClick();
        assertTrue(games.isFinishing());
        shadow.receiveResult(pickGame, Activity.RESULT_OK, shadowOf(games).getResultIntent());
        assertEquals("3149870", page.app.getId());

        // one image, picked and compressed
        File photo = new File(page.getCacheDir(), "photo.png");
        // A real 64x48 red PNG is written so the page has an image it can decode and compress.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page.mBinding.bodyLayout.performClick();
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // 100 is the request code the page uses for its image picker; the third test checks the
        // same code.
        assertEquals(100, picker.requestCode);
        ArrayList<String> picked = new ArrayList<>(List.of(photo.getPath()));
        // The picked paths come back as a string list under select_result.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // The page adds one child to container for each attached image, and does so
        // asynchronously.
        waitFor(() -> page.mBinding.container.getChildCount() == 1);

        page.mBinding.optionGroup.check(R.id.option_1);
        // The text is padded with spaces; the server later receives it trimmed.
        page.mBinding.inputField.setText("  游戏闪退  ");
        page.mBinding.countText.performClick();
        // countText acts as the submit control; the page finishes only after the send succeeds.
        waitFor(page::isFinishing);

        GameServer.Feedback sent = server.feedback().get(0);
        assertEquals(unionId, sent.unionid);
        assertEquals("游戏闪退", sent.msg);
        assertEquals("3149870", sent.gameid);
        assertEquals("Metal Slug", sent.gamename);
        // The image field must be an upload URL on the local server, with a numeric name and a
        // .png suffix. The actual value is passed as the failure message.
        assertTrue(sent.images, sent.images.matches("http://127\\.0\\.0\\.1:\\d+/files/upload_\\d+\\.png"));
    }

    @Test
    public void refusesAnEmptyTextAndAnUnchosenType() {
        logIn(server, "13800000010");
        FeedbackActivity page = open();
        // The count is taken before any attempt, so the final check proves neither attempt posted
        // anything.
        int before = server.feedback().size();

        page.mBinding.inputField.setText("text");
        page.mBinding.countText.performClick();
        // Text without a chosen type is refused with the type toast.
        assertEquals("请选择问题！", ShadowToast.getTextOfLatestToast());

        page.mBinding.optionGroup.check(R.id.option_1);
        page.mBinding.inputField.setText("   ");
        page.mBinding.countText.performClick();
        // Text made only of spaces counts as empty, so the content toast appears even with a type
        // chosen.
        assertEquals("反馈内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertEquals(before, server.feedback().size());
    }

    /** Each control of the form, found by its label, does what the label says. */
    @Test
    public void eachControlDoesWhatItsLabelSays() {
        logIn(server, "13800000011");
        FeedbackActivity page = open();
        View root = page.getWindow().getDecorView();
        MainActivityTest.tap(MainActivityTest.find(root, "我的反馈"));
        assertEquals(FeedbackListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        MainActivityTest.tap(MainActivityTest.find(root, "添加图片"));
        assertEquals(100, shadowOf(page).getNextStartedActivityForResult().requestCode);
        // The type option is clicked directly, because a type must be chosen before a submit is
        // accepted.
        MainActivityTest.find(root, "游戏问题").performClick();
        page.mBinding.inputField.setText("按键失灵");
        MainActivityTest.tap(MainActivityTest.find(root, "提交"));
        waitFor(page::isFinishing);
        assertEquals("按键失灵", server.feedback().get(0).msg);

        FeedbackActivity again = open();
        ArrayList<View> back = new ArrayList<>();
        // The back control is found by content description rather than visible text, hence
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION.
        again.getWindow().getDecorView().findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(again.isFinishing());
    }
}
