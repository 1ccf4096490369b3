/*
 * Lets the user move and edit on-screen keys from a single touch listener. A down event records
 * the start point and time and schedules a long-press message on KeySettingHandler; when it fires,
 * the handler sets this listener's dragging flag. After that, moves shift every key in keyViews,
 * and the up event stores each key's center as a fraction of the container. An up within the tap
 * timeout instead opens an editing dialog or removes a key, chosen by the key's func.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.syradex.emu.ui.activity.NewKeySettingActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import app.dialog.KeyComboDialog;
import app.dialog.StyledLayoutParams;
import kotlin.jvm.internal.Intrinsics;

public final class KeyLayoutTouchListener implements View.OnTouchListener {
    public final NewKeySettingActivity activity;
    public final KeySettingHandler handler;
    /**
     * Maps each key ImageView to its StyledLayoutParams, as the casts in onTouch require; entries
     * are removed during iteration only through the iterator.
     */
    public final LinkedHashMap keyViews;
    public long lastClickTime;
    /**
     * Counts move events seen before dragging starts. It stops at 5, and from then on every
     * further move cancels the pending long press.
     */
    public int longPressCount;
    public boolean dragging;
    public float startX;
    public float startY;

    public KeyLayoutTouchListener(NewKeySettingActivity newKeySettingActivity) {
        this.activity = newKeySettingActivity;
        this.keyViews = new LinkedHashMap();
        this.handler = new KeySettingHandler(this, newKeySettingActivity);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        KeySettingHandler keySettingHandler = this.handler;
        // Each handled action returns true so the view keeps receiving the gesture; any action
        // other than down, move and up, such as cancel, returns false.
        boolean z = true;

        if (action != 0) {
            LinkedHashMap linkedHashMap = this.keyViews;
            if (action != 1) {
                if (action == 2) {
                    if (this.dragging) {
                        if (System.currentTimeMillis() - 0L >= 200) {
                            Iterator it = linkedHashMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry entry = (Map.Entry) it.next();
                                ImageView keyView = (ImageView) entry.getKey();
                                // For one move event, a key at left 100 with startX 40 and pointer
                                // x 70 is laid out at left 130, keeping its width and height.
                                int left = (int) (motionEvent.getX() + keyView.getLeft() - this.startX);
                                int top = (int) (motionEvent.getY() + keyView.getTop() - this.startY);
                                keyView.layout(left, top, keyView.getWidth() + left, keyView.getHeight() + top);
                            }
                        }
                    } else {
                        int i = this.longPressCount;
                        if (i == 5) {
                            // After five moves without a long press, the pending message is
                            // dropped, so a finger that slides instead of holding does not start
                            // dragging.
                            keySettingHandler.removeMessages(100);
                        } else {
                            this.longPressCount = i + 1;
                        }
                    }
                    return z;
                }
                return false;
            } else {
                boolean z2 = this.dragging;
                NewKeySettingActivity newKeySettingActivity = this.activity;
                if (z2) {
                    NewKeySettingActivity.Companion regexHolder = NewKeySettingActivity.Companion;
                    int width = newKeySettingActivity.getBinding().keyContainer.getWidth();
                    int height = newKeySettingActivity.getBinding().keyContainer.getHeight();
                    Iterator it2 = linkedHashMap.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it2.next();
                        StyledLayoutParams styledLayoutParams = (StyledLayoutParams) entry2.getValue();
                        // Center over container size: for example, a key 100 wide at left 250 in a
                        // 1000-wide container gets centerX (50 + 250) / 1000 = 0.3.
                        styledLayoutParams.centerX = (((((float) ((ImageView) entry2.getKey()).getWidth()) / 2.0f) + ((ImageView) entry2.getKey()).getLeft()) / 1) / width;
                        styledLayoutParams.centerY = (((((float) ((ImageView) entry2.getKey()).getHeight()) / 2.0f) + ((ImageView) entry2.getKey()).getTop()) / 1) / height;
                    }
                }
                // Every up cancels the long-press message and resets the flags, so a message still
                // pending cannot switch a finished gesture into dragging.
                keySettingHandler.removeMessages(100);
                this.dragging = false;
                this.longPressCount = 0;
                // A release within the tap timeout of the down counts as a tap, and each key in
                // the map is then handled in insertion order.
                if (System.currentTimeMillis() - this.lastClickTime < ((long) ViewConfiguration.getTapTimeout())) {
                    Iterator it3 = linkedHashMap.entrySet().iterator();
                    while (it3.hasNext()) {
                        Map.Entry entry3 = (Map.Entry) it3.next();
                        ImageView imageView = (ImageView) entry3.getKey();
                        StyledLayoutParams styledLayoutParams2 = (StyledLayoutParams) entry3.getValue();
                        NewKeySettingActivity.Companion regexHolder2 = NewKeySettingActivity.Companion;
                        newKeySettingActivity.getBinding().keyContainer.playSoundEffect(0);
                        String str = styledLayoutParams2.func;
                        Dialog dialog;
                        // analog_left keys open the overlay dialog only when the activity has an
                        // analog overlay. Keys whose func is the literal string "null" open it
                        // only when there is none, and any other func goes to the combo path.
                        if (Intrinsics.areEqual(str, "analog_left")) {
                            if (!newKeySettingActivity.hasAnalogOverlay) {
                                continue;
                            }
                            newKeySettingActivity.getOverlayStore().overlayId = styledLayoutParams2.other;
                            newKeySettingActivity.getOverlayStore().listener = new KeyOverlayApplier(newKeySettingActivity, 0);
                            dialog = newKeySettingActivity.getOverlayStore();
                        } else if (!Intrinsics.areEqual(str, "null")) {
                            // A key that already shows a drawable is removed instead of edited;
                            // only keys without one reach the combo dialog.
                            if (imageView.getDrawable() != null) {
                                // The key is removed from the container, the activity's keyViews
                                // and this listener's map so they stay in step.
                                newKeySettingActivity.getBinding().keyContainer.removeView(imageView);
                                newKeySettingActivity.keyViews.remove(imageView);
                                // Removing through the iterator keeps the loop over this map
                                // valid.
                                it3.remove();
                                continue;
                            }
                            // The combo dialog comes from the activity's Lazy, so one instance is
                            // reused, and its data and listener are overwritten before each show.
                            Lazy appSettings = newKeySettingActivity.actionLoader;
                            ((KeyComboDialog) appSettings.getValue()).keyComboData = styledLayoutParams2.other;
                            ((KeyComboDialog) appSettings.getValue()).listener = new KeyBackgroundLoader(imageView, newKeySettingActivity, styledLayoutParams2);
                            dialog = (KeyComboDialog) appSettings.getValue();
                        } else {
                            if (newKeySettingActivity.hasAnalogOverlay) {
                                continue;
                            }
                            newKeySettingActivity.getOverlayStore().overlayId = styledLayoutParams2.other;
                            newKeySettingActivity.getOverlayStore().listener = new KeyOverlayApplier(newKeySettingActivity, 1);
                            dialog = newKeySettingActivity.getOverlayStore();
                        }
                        dialog.show();
                    }
                }
                return z;
            }
        }
        this.startX = motionEvent.getX();
        this.startY = motionEvent.getY();
        this.lastClickTime = System.currentTimeMillis();
        this.dragging = false;
        this.longPressCount = 0;
        keySettingHandler.sendEmptyMessageDelayed(100, ViewConfiguration.getLongPressTimeout());
        return z;
    }
}
