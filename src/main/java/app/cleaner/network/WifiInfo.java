/*
 * Holds one Wi-Fi network's SSID, BSSID, level, connection and existence flags and capability
 * string as a Parcelable value. writeToParcel and WifiInfoCreator.createFromParcel must handle the
 * fields in the same order. equals and hashCode both cover every field, so instances with equal
 * fields compare equal and hash alike.
 */
package app.cleaner.network;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.graphics.bitmap.BitmapLoader;
import kotlin.jvm.internal.Intrinsics;

public final class WifiInfo implements Parcelable {
    public final String ssid;
    public final String bssid;
    public final int level;
    /**
     * isConnect and isExists are the only mutable fields, yet equals and hashCode use them, so
     * changing one while the object sits in a hash-based collection makes it unfindable there.
     */
    public boolean isConnect;
    public boolean isExists;
    public final String capabilities;

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<WifiInfo> CREATOR = new WifiInfoCreator();

    public WifiInfo(String ssid, String bssid, int level, boolean isConnect, boolean isExists, String capabilities) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.level = level;
        this.isConnect = isConnect;
        this.isExists = isExists;
        this.capabilities = capabilities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ssid);
        parcel.writeString(bssid);
        parcel.writeInt(level);
        // Booleans are written as 1 or 0 and read back as "not equal to 0".
        parcel.writeInt(isConnect ? 1 : 0);
        parcel.writeInt(isExists ? 1 : 0);
        parcel.writeString(capabilities);
    }

    public static final class WifiInfoCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads happen in write order: ssid,
            // bssid, level, isConnect, isExists, capabilities.
            return new WifiInfo(in.readString(), in.readString(), in.readInt(), in.readInt() != 0, in.readInt() != 0, in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new WifiInfo[size];
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = BitmapLoader.newBuilder("WifiInfo(ssid=");
        builder.append(this.ssid);
        builder.append(", bssid=");
        builder.append(this.bssid);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", isConnect=");
        builder.append(this.isConnect);
        builder.append(", isExists=");
        builder.append(this.isExists);
        builder.append(", capabilities=");
        return BitmapLoader.appendAndBuild(builder, this.capabilities, ")");
    }

    @Override
    public int hashCode() {
        String str = this.ssid;
        // Each field is folded in with multiplier 31, null strings count as 0 and booleans as 1 or
        // 0. For example, with all strings null, level 5, isConnect true and isExists false:
        // (0*31+5)*31 = 155, then (155+1)*31 = 4836, then 4836*31 = 149916.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.bssid;
        int hashCode2 = (((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.level) * 31;
        boolean z = this.isConnect;
        int i2 = (hashCode2 + (z ? 1 : 0)) * 31;
        boolean z2 = this.isExists;
        int i3 = (i2 + (z2 ? 1 : 0)) * 31;
        String str3 = this.capabilities;
        return i3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiInfo)) {
            return false;
        }
        WifiInfo wifiInfo = (WifiInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, matching hashCode's use of 0 for null
        // strings.
        return Intrinsics.areEqual(this.ssid, wifiInfo.ssid) && Intrinsics.areEqual(this.bssid, wifiInfo.bssid) && this.level == wifiInfo.level && this.isConnect == wifiInfo.isConnect && this.isExists == wifiInfo.isExists && Intrinsics.areEqual(this.capabilities, wifiInfo.capabilities);
    }
}
