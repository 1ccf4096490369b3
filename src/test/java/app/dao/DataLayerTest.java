package app.dao;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syradex.emu.logic.model.AppConfigInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;

import app.util.Results;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import server.GameServer;

/** The app's server calls (app/dao request blocks through ApiClient) against the server stand-in. */
public class DataLayerTest {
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

    /** Runs one of the app's request blocks as the app's LiveData does, and unboxes its Result. */
    static Object run(Function1<Object, Object> block) throws InterruptedException {
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(c));
        return Results.value(result);
    }

    @Test
    public void splashConfigCallReturnsTheServersConfigInItsBean() throws Exception {
        AppConfigInfo config = (AppConfigInfo) run((Function1) new EmptyMapRequest(null));
        assertTrue(config.getData().getLinks().contains("\"policy\""));
    }

    @Test
    public void aCallWithTheServerDownThrowsOut() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        try {
            run((Function1) new EmptyMapRequest(null));
            fail("expected the call to fail");
        } catch (Exception expected) {
            assertTrue(expected instanceof IOException);
        } finally {
            GameServer.useAsProxy(server);
        }
    }
}
