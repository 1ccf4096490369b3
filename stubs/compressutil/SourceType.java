/*
 * Stand-in for the Tiny image compressor's source kinds, under the name the app's code uses; Tiny
 * is not served by the registry. Only the kind the app uses.
 */
package compressutil;

public enum SourceType {
    FILE_ARRAY
}
