package app.event;

import com.syradex.emu.logic.model.LoginBean;

/**
 * EventBus event of a WeChat login answer: type 3 = the WeChat account has no phone yet, so the
 * login screen switches to binding a phone for it; data is the user the server returned.
 */
public final class LoginEvent {
    public final int type;
    public final LoginBean.DataBean data;

    public LoginEvent(int type, LoginBean.DataBean data) {
        this.type = type;
        this.data = data;
    }
}
