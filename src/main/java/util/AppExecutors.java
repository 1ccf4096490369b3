package util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The app's shared background pool, built on first use (Lazy of a ThreadPoolExecutor): the netplay
 * screens hand it their network and VPN follow-up work.
 */
public final class AppExecutors {
    public static final Lazy threadPool = LazyKt.lazy(new Function0<ThreadPoolExecutor>() {
        @Override
        public ThreadPoolExecutor invoke() {
            int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
            ThreadPoolExecutor pool = new ThreadPoolExecutor(cores, cores, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            pool.allowCoreThreadTimeOut(true);
            return pool;
        }
    });

    private AppExecutors() {
    }
}
