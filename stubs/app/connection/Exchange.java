// Stand-in for an OkHttp 3 internal that R8 merged into app.util2.RequestCallback (kind 1, the
// web socket upgrade, which the app never constructs); the served OkHttp 4 keeps it inside its jar.
package app.connection;

public class Exchange {
    public Transmitter transmitter;
    public Codec codec;

    public void bodyComplete(long bytesRead, boolean responseDone, boolean requestDone, java.io.IOException e) {
    }

    public static class Transmitter {
        public boolean noMoreExchanges;
        public okio.AsyncTimeout timeout;
    }

    public static class Codec {
        public Connection connection;

        public Connection connection() {
            return connection;
        }
    }

    public static class Connection {
        public java.net.Socket socket;
        public Object source;
        public Object sink;

        public void prepare() {
        }
    }
}
