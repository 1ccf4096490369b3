// Stand-in for an OkHttp 3 internal that R8 merged into app.util2.RequestCallback (kind 1, the
// web socket upgrade, which the app never constructs); the served OkHttp 4 keeps it inside its jar.
package app.platform;

public class Platform {
    public static void log(Throwable t) {
        System.err.println(t);
    }
}
