/*
 * Rebuilds ParcelableItem objects from a Parcel and allocates ParcelableItem arrays, serving as
 * the Creator that Android's Parcelable unmarshalling calls.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
