/*
 * Checks the data layer against a local GameServer: a request block is wrapped by
 * AppRepository.liveData on the IO dispatcher and observed until it yields a value. One server
 * serves the whole class, started once and set as the proxy. The failure test stops it and starts
 * a new one before returning, so the remaining tests still have a server.
 */
package app.dao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.syradex.emu.logic.model.AppConfigInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import app.util.Results;
import kotlin.Result;
import kotlinx.coroutines.Dispatchers;
import server.GameServer;

/** The screens' server calls: AppRepository.liveData running an app/dao request block, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Shared by all tests; replaced whenever startServer runs again.
     */
    static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.start(0);
        GameServer.useAsProxy(server);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Observes the live data as a screen does and returns what it holds: the bean or a Result.Failure. */
    static Object observe(LiveData data) throws InterruptedException {
        AtomicReference<Object> value = new AtomicReference<>();
        // Results.value turns each emitted result into the bean on success or the Result.Failure
        // on error, as a screen would see it.
        data.observeForever(result -> value.set(Results.value(result)));
        // Polls for up to 15 seconds; if nothing arrives, the method returns null and the caller's
        // cast or field access fails.
        long end = System.currentTimeMillis() + 15000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            // Idling the main looper delivers values the IO work posted to the LiveData; the short
            // sleep gives that work time to run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return value.get();
    }

    @Test
    public void splashConfigCallReturnsTheServersConfigInItsBean() throws Exception {
        Object value = observe(AppRepository.liveData(Dispatchers.getIO(), new EmptyMapRequest(null)));
        // The config's links text must contain the quoted word policy, as the server's answer
        // does.
        assertTrue(((AppConfigInfo) value).getData().getLinks().contains("\"policy\""));
    }

    @Test
    public void aCallWithTheServerDownGivesAFailure() throws Exception {
        // With the server stopped the request cannot connect, so the live data must emit a Failure
        // wrapping an IOException.
        server.stop();
        try {
            Object value = observe(AppRepository.liveData(Dispatchers.getIO(), new EmptyMapRequest(null)));
            assertTrue(((Result.Failure) value).exception instanceof IOException);
        } finally {
            // Restarting in finally leaves a running server, set as proxy again, for the remaining
            // tests and for stopServer.
            startServer();
        }
    }
}
