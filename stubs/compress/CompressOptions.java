/*
 * Stand-in for the Tiny image compressor's file options (Tiny.FileCompressOptions), under the name
 * the app's code uses; Tiny is not served by the registry. The app only uses the defaults, which
 * compress.ArrayLoadTask applies: longest side at most 1280 px, JPEG quality 76.
 */
package compress;

public class CompressOptions {
}
