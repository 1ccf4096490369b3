// Stand-in for a zxing-android-embedded internal (BarcodeResult: the decoded result a and the
// camera frame b) that R8 merged into app.concurrent.TaskRunnable (mode 9, never constructed).
package b6;

import java.util.Map;

public class b_2 {
    public final Result a;
    public final u_2 b;

    public b_2(Result result, u_2 frame) {
        this.a = result;
        this.b = frame;
    }

    /** The decoded result: text a, raw bytes b, format d, metadata e. */
    public static class Result {
        public final String a;
        public final byte[] b;
        public final Object d;
        public final Map<d5.m_2, ?> e;

        public Result(String text, byte[] rawBytes, Object format, Map<d5.m_2, ?> metadata) {
            this.a = text;
            this.b = rawBytes;
            this.d = format;
            this.e = metadata;
        }
    }
}
