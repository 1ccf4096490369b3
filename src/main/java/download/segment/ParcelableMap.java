/*
 * Carries a HashMap through a Parcel. The constructor reads the map with readHashMap, resolving
 * values through String's class loader, and writeToParcel writes it with writeMap. toString shows
 * the map's contents.
 */
package download.segment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class ParcelableMap implements Parcelable {
    public static final Parcelable.Creator<ParcelableMap> CREATOR = new android.support.v4.media.a_2(29);
    public final HashMap values;

    public ParcelableMap(Parcel parcel) {
        this.values = parcel.readHashMap(String.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return this.values.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeMap(this.values);
    }
}
