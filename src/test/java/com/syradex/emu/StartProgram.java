package com.syradex.emu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syradex.emu.logic.model.AppConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.dao.AppRepository;
import app.dao.EmptyMapRequest;
import app.util.Results;
import kotlinx.coroutines.Dispatchers;
import server.GameServer;

/**
 * The README's start command: starts the game-server stand-in, points the app at it, starts the
 * app under Robolectric (MyApplication), and runs the splash screen's first call (the config) as
 * the splash does, printing what it got. SplashActivity itself is not in the build yet (README).
 * Not part of the test run (its name is not a test's): mvn test -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void run() throws Exception {
        GameServer server = GameServer.start(Integer.getInteger("port", 0));
        GameServer.useAsProxy(server);
        System.out.println("game-server stand-in on 127.0.0.1:" + server.port());
        System.out.println("MyApplication started, channel " + MyApplication.channel);

        AtomicReference<Object> config = new AtomicReference<>();
        AppRepository.liveData(Dispatchers.getIO(), new EmptyMapRequest(null))
                .observeForever(result -> config.set(Results.value(result)));
        long end = System.currentTimeMillis() + 15000;
        while (config.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (config.get() instanceof AppConfigInfo) {
            AppConfigInfo.AppConfigBean data = ((AppConfigInfo) config.get()).getData();
            System.out.println("splash config: servers " + data.getSERVERS());
            System.out.println("splash config: links " + data.getLinks());
            System.out.println("splash config: ad switches " + data.getAd_switches());
        } else {
            System.out.println("splash config call failed: " + config.get());
        }
        server.stop();
    }
}
