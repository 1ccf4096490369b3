// Stand-in for a Room internal constant holder that R8 merged into app.concurrent.TaskRunnable
// (mode 6, which the app never constructs).
package b1;

public final class p {
    public static int b;

    private p() {
    }
}
