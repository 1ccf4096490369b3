/*
 * Sends an analytics event named "click_gold_finger" when the switch is turned on; turning it off
 * sends nothing.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

import app.helper.ActivityUtils;
import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.MyApplication;

public final class GoldFingerSwitchListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            MyApplication instance = MyApplication.instance;
            MobclickAgent.onEvent(ActivityUtils.getAppContext(), "click_gold_finger");
        }
    }
}
