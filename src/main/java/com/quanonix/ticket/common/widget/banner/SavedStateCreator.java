/*
 * Parcelable.Creator for CirclePageIndicator.SavedState. createFromParcel hands the parcel to
 * SavedState's parcel constructor, and newArray gives the framework typed arrays of the requested
 * size.
 */
package com.quanonix.ticket.common.widget.banner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds CirclePageIndicator's saved state from a parcel.
 */
class SavedStateCreator implements Parcelable.Creator<CirclePageIndicator.SavedState> {

    @Override
    public CirclePageIndicator.SavedState createFromParcel(Parcel in) {
        return new CirclePageIndicator.SavedState(in);
    }

    @Override
    public CirclePageIndicator.SavedState[] newArray(int size) {
        return new CirclePageIndicator.SavedState[size];
    }
}
