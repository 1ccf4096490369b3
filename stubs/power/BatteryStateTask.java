// Stand-in for a zxing-android-embedded internal (the inactivity timer's battery-state task) that
// R8 merged into app.concurrent.ActionReceiver (kind 2, which the app never constructs): records the
// state on the receiver's BatteryMonitor.
package power;

public class BatteryStateTask implements Runnable {
    public final boolean onBattery;
    public final Object receiver;
    public final int id;

    public BatteryStateTask(boolean onBattery, Object receiver, int id) {
        this.onBattery = onBattery;
        this.receiver = receiver;
        this.id = id;
    }

    @Override
    public void run() {
        // The receiver (app.concurrent.ActionReceiver, kind 2) holds its monitor in its target field.
        try {
            ((BatteryMonitor) receiver.getClass().getField("target").get(receiver)).onBattery = onBattery;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
