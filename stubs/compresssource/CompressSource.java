/*
 * Stand-in for the Tiny image compressor's source holder (its CompressEngine), under the name the
 * app's code uses; Tiny is not served by the registry. It only holds what the app puts in it.
 */
package compresssource;

import compressutil.SourceType;

public class CompressSource {
    public SourceType sourceType;
    public Object source;
}
