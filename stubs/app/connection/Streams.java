// Stand-in for an OkHttp 3 internal that R8 merged into app.util2.RequestCallback (kind 1, the
// web socket upgrade, which the app never constructs); the served OkHttp 4 keeps it inside its jar.
package app.connection;

public class Streams {
    public final Object source;
    public final Object sink;
    public final Object exchange;

    public Streams(Object source, Object sink, Object exchange) {
        this.source = source;
        this.sink = sink;
        this.exchange = exchange;
    }
}
