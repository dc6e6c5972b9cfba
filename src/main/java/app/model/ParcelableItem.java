/*
 * A name/value Parcelable whose two constructors hand everything to ParcelableBase, while CREATOR
 * routes reading back from a Parcel through ParcelCreator.
 */
package app.model;

import parcel.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem extends ParcelableBase {
    /**
     * Android looks up this static field by name when it rebuilds the item from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelCreator();

    public ParcelableItem(Parcel parcel) {
        super(parcel);
    }

    public ParcelableItem(String name, String value) {
        super(name, value);
    }
}
