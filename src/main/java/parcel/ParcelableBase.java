/*
 * Reads and writes the two strings in the same order, name then value. A subclass must keep that
 * order and supply the CREATOR that Parcelable requires.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A name/value pair that travels in a Parcel. */
public abstract class ParcelableBase implements Parcelable {

    public final String name;
    public final String value;

    protected ParcelableBase(Parcel parcel) {
        this(parcel.readString(), parcel.readString());
    }

    protected ParcelableBase(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }
}
