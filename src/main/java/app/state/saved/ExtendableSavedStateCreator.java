/*
 * Rebuilds ExtendableSavedState objects from a Parcel for Android's parcelling system. The
 * one-argument form passes a null class loader, and the other form forwards the loader it is
 * given.
 */
package app.state.saved;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator {

    public Object createFromParcel(Parcel parcel) {
        return new ExtendableSavedState(parcel, null);
    }

    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ExtendableSavedState(parcel, classLoader);
    }

    public Object[] newArray(int newSize) {
        return new ExtendableSavedState[newSize];
    }
}
