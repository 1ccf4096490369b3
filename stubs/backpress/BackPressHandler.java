// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to cn.jzvd.Jzvd.
package backpress;

import cn.jzvd.Jzvd;

public final class BackPressHandler {
    private BackPressHandler() {
    }

    public static boolean handleBackPress() {
        return Jzvd.backPress();
    }

    public static void release() {
        Jzvd.releaseAllVideos();
    }
}
