/*
 * Carries a side sheet's state through view-state saving. One constructor records the behaviour's
 * getState(), and the Parcel constructor reads it back.
 */
package app.ui.callbacks2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.s3_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new s3_2(11);
    public final int state;

    public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior<?> behavior) {
        super(superState);
        this.state = behavior.getState();
    }

    public SideSheetSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.state = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The superstate is written before the state int, and reading must consume them in that
        // same order.
        dest.writeParcelable(getSuperState(), flags);
        dest.writeInt(this.state);
    }
}
