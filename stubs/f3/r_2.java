// Stand-in for a zxing-android-embedded internal (the barcode callback holding its capture
// manager b) that R8 merged into app.concurrent.TaskRunnable (mode 9, never constructed).
package f3;

public class r_2 {
    public final Object b;

    public r_2(Object manager) {
        this.b = manager;
    }
}
