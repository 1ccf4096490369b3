/*
 * Click listener that passes one emulator entry to its EmulatorExpandableAdapter, with the call
 * chosen by the action code given at construction: actions 0 and 2 call addEmulator, while action
 * 1 and every other value call removeEmulator.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.syradex.emu.logic.model.EmulatorResponse;

public final class EmulatorClickListener
        implements View.OnClickListener {

    public final EmulatorExpandableAdapter owner;
    public final EmulatorResponse.EmulatorBean item;
    /**
     * Only whether the code is 0 or 2 matters: those add, any other value removes.
     */
    public final int action;

    public EmulatorClickListener(EmulatorExpandableAdapter owner, EmulatorResponse.EmulatorBean item, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Case 2 repeats case 0 and the default repeats case 1; for example, action 2 calls
        // owner.addEmulator(item) on a click and action 5 calls owner.removeEmulator(item).
        switch (action) {
            case 0: {
                EmulatorExpandableAdapter owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                owner.addEmulator(item);
                break;
            }

            case 1: {
                EmulatorExpandableAdapter owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                owner2.removeEmulator(item);
                break;
            }

            case 2: {
                EmulatorExpandableAdapter owner3 = this.owner;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                owner3.addEmulator(item);
                break;
            }

            default: {
                EmulatorExpandableAdapter owner4 = this.owner;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                owner4.removeEmulator(item);
                break;
            }
        }
    }
}
