// Stand-in for an OkHttp 3 internal that R8 merged into app.util2.RequestCallback (kind 1, the
// web socket upgrade, which the app never constructs); the served OkHttp 4 keeps it inside its jar.
package app.websocket;

import app.connection.Exchange;
import app.connection.Streams;
import okhttp3.Response;

public abstract class WebSocketCallback {
    public Listener listener;

    public abstract void onFailure(Exception e, Response response);

    public abstract void onHandshake(Response response, Exchange exchange);

    public abstract void startReader(String name, Streams streams);

    public abstract void loopReader() throws java.io.IOException;

    public interface Listener {
        void onOpen(WebSocketCallback webSocket, Response response);
    }
}
