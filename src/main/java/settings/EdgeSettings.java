package settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The settings of one n2n edge, handed to N2NService in the "Setting" bundle under
 * "n2nSettingInfo": the room's community and key, this device's virtual address, mask, MAC and MTU.
 * N2NService builds the VPN interface from ipAddress, subnetMask and mtu and passes the whole
 * object to the native edge (EdgeCmd).
 */
public class EdgeSettings implements Parcelable {
    public long id;
    public String name;
    public String ipAddress;
    public String subnetMask = "255.255.255.0";
    public String community;
    public String password;
    public String macAddr;
    public int mtu = 1400;

    public EdgeSettings() {
    }

    protected EdgeSettings(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.ipAddress = in.readString();
        this.subnetMask = in.readString();
        this.community = in.readString();
        this.password = in.readString();
        this.macAddr = in.readString();
        this.mtu = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.ipAddress);
        dest.writeString(this.subnetMask);
        dest.writeString(this.community);
        dest.writeString(this.password);
        dest.writeString(this.macAddr);
        dest.writeInt(this.mtu);
    }

    public static final Parcelable.Creator<EdgeSettings> CREATOR = new Parcelable.Creator<EdgeSettings>() {
        @Override
        public EdgeSettings createFromParcel(Parcel in) {
            return new EdgeSettings(in);
        }

        @Override
        public EdgeSettings[] newArray(int size) {
            return new EdgeSettings[size];
        }
    };
}
