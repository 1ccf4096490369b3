// Stand-in for an image loader's internal dispatcher (its handler, messages 9 = network changed,
// 10 = airplane mode) that R8 merged into app.concurrent.ActionReceiver (kind 3, which the app
// never constructs).
package dispatch;

import android.os.Handler;

public class Dispatcher {
    public final Handler handler;

    public Dispatcher(Handler handler) {
        this.handler = handler;
    }
}
