// Stand-in for a zxing-android-embedded internal (the camera frame: YUV data a, image format b,
// rotation c) that R8 merged into app.concurrent.TaskRunnable (mode 9, never constructed).
package b6;

public class u_2 {
    public final w3.b_2 a;
    public final int b;
    public final int c;

    public u_2(w3.b_2 frame, int imageFormat, int rotation) {
        this.a = frame;
        this.b = imageFormat;
        this.c = rotation;
    }
}
