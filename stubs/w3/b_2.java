// Stand-in for a zxing-android-embedded internal (a planar YUV frame: data a, width b, height c)
// that R8 merged into app.concurrent.TaskRunnable (mode 9, which the app never constructs).
package w3;

public class b_2 {
    public final byte[] a;
    public final int b;
    public final int c;

    public b_2(byte[] data, int width, int height) {
        this.a = data;
        this.b = width;
        this.c = height;
    }
}
