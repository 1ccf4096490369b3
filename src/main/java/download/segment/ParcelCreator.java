/*
 * One Creator serves two Parcelable types, chosen by kind: 0 builds SegmentInfo and any other
 * value builds EdgeSettings. Both methods switch on the same kind, so newArray always gives arrays
 * of the type createFromParcel returns.
 */
package download.segment;

import android.os.Parcel;
import android.os.Parcelable;

import edge.EdgeSettings;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new SegmentInfo(parcel);
            default:
                return new EdgeSettings(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new SegmentInfo[i];
            default:
                return new EdgeSettings[i];
        }
    }
}
