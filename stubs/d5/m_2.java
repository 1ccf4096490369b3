// Stand-in for com.google.zxing.ResultMetadataType under the made-up name that
// app.concurrent.TaskRunnable (mode 9, which the app never constructs) reads; its decoded result
// is a stand-in too (b6.b_2), so the keys are this enum.
package d5;

public enum m_2 {
    OTHER, ORIENTATION, BYTE_SEGMENTS, ERROR_CORRECTION_LEVEL, ISSUE_NUMBER, SUGGESTED_PRICE,
    POSSIBLE_COUNTRY, UPC_EAN_EXTENSION, PDF417_EXTRA_METADATA, STRUCTURED_APPEND_SEQUENCE,
    STRUCTURED_APPEND_PARITY, SYMBOLOGY_IDENTIFIER
}
