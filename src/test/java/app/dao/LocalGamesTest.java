/*
 * Writes games into the local database through AppRepository.saveApp and reads them back with the
 * list requests; run carries each step to completion on the IO dispatcher. Saving a game whose id
 * is already stored must change that row rather than add one.
 */
package app.dao;

import static org.junit.Assert.assertEquals;

import com.syradex.emu.logic.database.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The app's local game table (Room AppDatabase) through AppRepository and the list queries. */
@RunWith(RobolectricTestRunner.class)
public class LocalGamesTest {

    /** Runs a block on the IO dispatcher, as the app's LiveData and launches do. */
    static Object run(Function2<Object, Object, Object> block) throws InterruptedException {
        // runBlocking holds the test thread until withContext has run the block on the IO
        // dispatcher, and returns the block's result. The raw Function2 cast lets the Java lambda
        // pass as a suspend block taking the scope and the continuation.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> BuildersKt.withContext(Dispatchers.getIO(), (Function2) block, c));
    }

    static App game(String id, int status, String saveTime) {
        App app = new App();
        app.setId(id);
        app.setName("game " + id);
        app.setAppStatus(status);
        app.setSaveTime(saveTime);
        return app;
    }

    @Test
    public void savedGamesAreReadBackByTheListQueriesAndSavingAgainUpdatesTheRow() throws Exception {
        run((scope, c) -> AppRepository.saveApp(game("3149870", 4, "1"), (kotlin.coroutines.Continuation) c));
        run((scope, c) -> AppRepository.saveApp(game("3149871", 5, "2"), (kotlin.coroutines.Continuation) c));
        // Same id as the first save, now with status 5 and save time "3": the row is updated in
        // place, so two rows remain.
        run((scope, c) -> AppRepository.saveApp(game("3149870", 5, "3"), (kotlin.coroutines.Continuation) c));

        List<App> all = (List<App>) run(new ListAllApps(null));
        assertEquals(2, all.size());
        // The updated game is expected first; its save time "3" is now the highest of the two.
        assertEquals("3149870", all.get(0).getId());

        List<App> installed = (List<App>) run(new ListAppsByStatus(5, null));
        assertEquals(2, installed.size());
        // The update moved the only status-4 game to status 5, so status 4 now lists nothing.
        assertEquals(0, ((List<App>) run(new ListAppsByStatus(4, null))).size());
    }
}
