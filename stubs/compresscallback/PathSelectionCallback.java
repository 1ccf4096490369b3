/*
 * Stand-in for the Tiny image compressor's batch file callback (Tiny's FileBatchCallback); Tiny is
 * not served by the registry. It receives, on the main thread, whether every image was compressed
 * and the output paths in input order (null where an image failed).
 */
package compresscallback;

public interface PathSelectionCallback {
    void onPathsSelected(boolean hasChanged, String[] paths);
}
