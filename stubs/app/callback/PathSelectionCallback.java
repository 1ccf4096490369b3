/*
 * Stand-in alias: the image compressor's batch path callback (compresscallback.PathSelectionCallback,
 * Tiny's FileBatchCallback, not served by the registry) under the name the feedback screen's
 * thumbnail listener implements (FeedbackPathSelectionListener). It adds nothing.
 */
package app.callback;

public interface PathSelectionCallback extends compresscallback.PathSelectionCallback {
}
