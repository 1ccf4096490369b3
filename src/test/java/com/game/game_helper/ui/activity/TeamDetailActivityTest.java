/*
 * Opens the helper's team screen for teams taken from the overlay's list, which a
 * FloatWindowService fetched from the local server in setUp. One test checks the team's lists and
 * that tapping an item opens an EquipmentDialog with the server's item name. Another checks that
 * an unknown item, and answers arriving after the screen closed, open no dialog and throw nothing.
 * The third checks that collecting the team shows it on the overlay's user page and that a second
 * tap takes it off.
 */
package com.game.game_helper.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.game.game_helper.bean.TeamBean;
import com.game.game_helper.service.FloatWindowService;
import com.syradex.emu.R;
import com.syradex.emu.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import common.PrefsHolder;
import dialogs.EquipmentDialog;

/** The game helper's team screen, given a team of the overlay's list (from the server stand-in). */
@RunWith(RobolectricTestRunner.class)
public class TeamDetailActivityTest {
    /**
     * Started anew before each test; its teams feed the team screens, and its pages are checked
     * for collected teams.
     */
    FloatWindowService overlay;

    @Before
    public void setUp() {
        TestSupport.server();
        // the helper's preferences holder outlives a test's application: start with nothing collected
        PrefsHolder.from(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit();
        overlay = Robolectric.buildService(FloatWindowService.class).create().startCommand(0, 1).get();
        overlay.floatIcon.performClick();
        // The tests pick from the server's two teams, so the list must be full before they start.
        waitFor(() -> overlay.teamAdapter.getItemCount() == 2);
    }

    /**
     * Builds a team screen with the team under the extra key "team bean". It then waits until the
     * screen's data binding has no pending changes, so the bound views hold the team.
     */
    static TeamDetailActivity open(TeamBean team) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class).putExtra("team bean", team);
        TeamDetailActivity detail = Robolectric.buildActivity(TeamDetailActivity.class, intent).setup().get();
        waitFor(() -> !detail.binding.hasPendingBindings());
        return detail;
    }

    @Test
    public void showsTheTeamAndATappedItemComesFromTheServer() {
        TeamDetailActivity detail = open(overlay.teamAdapter.teams.get(0));
        // The first team's hero list has three rows and its contact list one.
        assertEquals(3, detail.binding.useHeroList.getAdapter().getItemCount());
        assertEquals(1, detail.binding.contactList.getAdapter().getItemCount());
        // two main items: both slots answer a tap
        assertTrue(detail.binding.mainEquip1.hasOnClickListeners());
        detail.binding.mainEquip2.performClick();
        // The item is fetched from the server on tap, so the dialog is polled for.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof EquipmentDialog);
        assertEquals("巨人杀手", ((EquipmentDialog) ShadowDialog.getLatestDialog()).name.getText().toString());
    }

    @Test
    public void anItemTheServerDoesNotKnowShowsNothingAndAnAnswerAfterTheScreenClosedOpensNoDialog() throws Exception {
        Throwable[] thrown = new Throwable[1];
        // Catches exceptions from any thread, so a late answer whose callback throws is recorded
        // and checked at the end.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        TeamDetailActivity closed = open(overlay.teamAdapter.teams.get(0));
        // Item "99" is not known to the server, so this request must show nothing.
        closed.fetchEquipment("99");
        closed.binding.mainEquip2.performClick();
        // The screen is finished right after both of its requests were sent.
        closed.finish();
        // the item tapped on a second screen answers after both of the first screen's requests
        TeamDetailActivity detail = open(overlay.teamAdapter.teams.get(0));
        // Gives the first screen's two requests a second to come back before the new screen asks.
        Thread.sleep(1000);
        detail.binding.mainEquip1.performClick();
        // The tap on the second screen must open its own dialog with the server's item name.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof EquipmentDialog dialog && "无尽之刃".equals(dialog.name.getText().toString()));
        // Only that one dialog may exist, so neither of the closed screen's requests opened one.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof EquipmentDialog).count());
        // No late answer threw on any thread.
        assertEquals(null, thrown[0]);
    }

    @Test
    public void collectingTheTeamPutsItOnTheOverlaysUserPageAndASecondTapTakesItOff() {
        // The second team, collected and then removed below.
        TeamBean team = overlay.teamAdapter.teams.get(1);
        TeamDetailActivity detail = open(team);
        assertFalse(detail.binding.collectButton.isSelected());
        detail.binding.collectButton.performClick();
        // The selected state may change only later, so it is polled for.
        waitFor(() -> detail.binding.collectButton.isSelected());

        // The overlay's user page lists the collected teams; setUp cleared the stored ones, so
        // exactly this team must be there.
        overlay.teamView.findViewById(R.id.rl_user).performClick();
        assertEquals(1, overlay.collectAdapter.getItemCount());
        assertEquals(team.getId(), overlay.collectAdapter.teams.get(0).getId());

        // opened again, the team shows as collected; a tap takes it off the user page
        TeamDetailActivity again = open(team);
        assertTrue(again.binding.collectButton.isSelected());
        again.binding.collectButton.performClick();
        waitFor(() -> !again.binding.collectButton.isSelected());
        // Going to the team page and back to the user page shows the collected list again, which
        // must now be empty.
        overlay.userView.findViewById(R.id.rl_team).performClick();
        overlay.teamView.findViewById(R.id.rl_user).performClick();
        assertEquals(0, overlay.collectAdapter.getItemCount());
    }
}
