/*
 * Drives the main screen as a guest, opened through TestSupport.startMain before each test: the
 * library tab's sections and search, the home tab's cards and floating image, the mine tab's
 * update check, and a category's app list. Tests find views by their visible text with find and
 * waitForText, then click them through tap, which climbs to the parent that holds the click
 * listener. Screens opened by a click are checked by reading the next started intent from the main
 * activity's shadow, and some are built from that intent to carry the flow on.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.R;
import com.syradex.emu.TestSupport;

import app.applist.ui.EmuClassificationFragment;
import app.binding.SearchBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The main screen's three tabs (opened from the start) and the app list, as a guest, on the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;

    @Before
    public void setUp() {
        main = TestSupport.startMain();
    }

    /** The visible view showing exactly this text, or null. */
    static View find(View view, String text) {
        // A view that isn't VISIBLE ends the search down that branch, so text inside gone or
        // invisible parents is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text must match exactly, not as a substring; contentEquals compares against the
        // CharSequence directly, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first over the children in order, and the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    View waitForText(Activity activity, String text) {
        // Searches again after the wait, because the wait only reports success; the view is
        // returned so callers can tap it.
        waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view or, as a tap does, the nearest parent that takes clicks. */
    static void tap(View view) {
        // Climbing stops at the first view that has a listener, or at the root if none has one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    String nextScreen() {
        // getNextStartedActivity consumes the intent, so each call checks the next screen in
        // order.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }

    @Test
    public void libraryTabShowsTheServersGamesAndItsSearchBarOpensSearch() {
        main.getBinding().mainNavigationBar.getChildAt(0).performClick();
        waitForText(main, "新游尝鲜");
        waitForText(main, "口袋方块");
        ((RecyclerView) main.findViewById(R.id.news_list)).scrollToPosition(3); // the tags template
        waitForText(main, "游戏标签");
        // These taps are checked by new text showing in the main window, not by a started
        // activity.
        tap(waitForText(main, "游戏榜单"));
        waitForText(main, "热门榜");
        tap(waitForText(main, "全部分类"));
        waitForText(main, "掌机");
        tap(waitForText(main, "搜索游戏"));
        // The search bar starts a separate activity, which is then built from this intent.
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());

        // a keyword with results, then one without
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        SearchBinding binding = page.binding;
        binding.searchInputET.setText("格斗");
        binding.searchIcon.performClick();
        waitForText(page, "街机格斗97");
        binding.searchInputET.setText("没有这个游戏");
        binding.searchIcon.performClick();
        // The no-result search is checked by the earlier hit disappearing from the results list.
        waitFor(() -> find(binding.searchResultRV, "街机格斗97") == null);

        // reopened: a history word's icon deletes it, a tap on a word searches it
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ((View) waitForText(again, "格斗").getParent()).findViewById(R.id.search_history_delete).performClick();
        // After the first word is deleted, only the second is left in searchHistory.
        assertEquals(List.of("没有这个游戏"), again.searchHistory);
        tap(waitForText(again, "没有这个游戏"));
        assertEquals("没有这个游戏", again.binding.searchInputET.getText().toString());
    }

    @Test
    public void homeTabListsRecommendedGamesAndItsCardsAndFloatingImageAct() {
        // Looks inside the arcade list only, so the same game name elsewhere on the page cannot
        // satisfy the wait.
        waitFor(() -> find(main.findViewById(R.id.arcade_list), "口袋方块") != null);
        tap(waitForText(main, "完成任务免费得贵宾时长"));
        // For a guest, this card opens the login screen.
        assertEquals(RegisterLoginActivity.class.getName(), nextScreen());
        // Waited on until shown before it is clicked, because it appears after the page has
        // started.
        waitFor(main.getBinding().smallFloatingWindow::isShown);
        main.getBinding().smallFloatingWindow.performClick();
        assertEquals(AppDetailActivity.class.getName(), nextScreen());

        // supported games: the 全部 page lists every game
        main.findViewById(R.id.arcade_more).performClick();
        SupportGamesActivity games = Robolectric.buildActivity(SupportGamesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The first pager page's fragment carries the tag f0, and its child adapter is set only
        // once the fragment is created, hence the null checks; 7 is the full game count the server
        // lists.
        waitFor(() -> {
            EmuClassificationFragment all = (EmuClassificationFragment) games.getSupportFragmentManager().findFragmentByTag("f0");
            return all != null && all.childAdapter != null && all.childAdapter.getItemCount() == 7;
        });
    }

    @Test
    public void mineTabGreetsAGuestAndCheckUpdateSaysUpToDate() {
        // Index 2 of the navigation bar is the mine tab and index 0 the library tab.
        main.getBinding().mainNavigationBar.getChildAt(2).performClick();
        waitForText(main, "注册/登陆");
        tap(waitForText(main, "检查更新"));
        // The update check answers later, so the toast is polled.
        waitFor(() -> "当前已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void appListPagesTheCategorysGames() {
        // type, title and catid choose the list; the title is expected on the page and the
        // category's game in the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppListActivity.class)
                .putExtra("type", 1).putExtra("title", "格斗").putExtra("catid", "1");
        AppListActivity list = Robolectric.buildActivity(AppListActivity.class, intent).setup().get();
        waitForText(list, "格斗");
        waitForText(list, "街机格斗97");
    }
}
