/*
 * Base for load tasks: it keeps the decode options given at construction and an ignoreCache flag
 * that is always false.
 */
package app.image.load;

import config.DecodeOptions;

import java.util.concurrent.Callable;

public abstract class LoadTask implements Callable {
    public final DecodeOptions request;
    public final boolean ignoreCache;

    public LoadTask(final DecodeOptions decodeOptions) {
        this.request = decodeOptions;
        ignoreCache = false;
    }
}
