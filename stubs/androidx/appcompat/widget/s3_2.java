// Stand-in for appcompat's Parcelable creator that R8 merged over several saved-state classes (the
// argument picks the class); the recovered code names it for the side sheet's saved state (kind 11,
// app.ui.callbacks2.SideSheetSavedState), the only kind it uses.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.callbacks2.SideSheetSavedState;

public final class s3_2 implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    public final int kind;

    public s3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new SideSheetSavedState(in, loader);
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel in) {
        return new SideSheetSavedState(in, null);
    }

    @Override
    public SideSheetSavedState[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
