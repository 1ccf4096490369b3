/*
 * Stand-in for the Tiny image compressor's entry point (Tiny.getInstance()), under the name the
 * app's code uses; Tiny is not served by the registry. Part of a small replacement that does the
 * work with android.graphics (see compress.ArrayLoadTask). Only the members the app calls.
 */
package compress;

public final class Compressor {
    private static final Compressor INSTANCE = new Compressor();

    private Compressor() {
    }

    public static Compressor getInstance() {
        return INSTANCE;
    }
}
