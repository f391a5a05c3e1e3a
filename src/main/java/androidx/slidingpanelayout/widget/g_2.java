/*
 * Saved instance state for the sliding pane layout: an open flag and a lock mode, written after
 * the nested parent state.
 */
package androidx.slidingpanelayout.widget;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.NestedSavedState;

public final class g_2 extends NestedSavedState {
    public static final Parcelable.Creator<g_2> CREATOR = new androidx.coordinatorlayout.widget.g_2(1);
    boolean isOpen;
    int mLockMode;

    public g_2(Parcel in) {
        super(in, null);
        this.isOpen = in.readInt() != 0;
        this.mLockMode = in.readInt();
    }

    @Override // savedstate.NestedSavedState, android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The boolean is stored as 1 or 0. Fields must be written in the same order the Parcel
        // constructor reads them back, or the lock mode would be read from the wrong slot.
        out.writeInt(this.isOpen ? 1 : 0);
        out.writeInt(this.mLockMode);
    }

    public g_2(Parcelable superState) {
        super(superState);
    }
}
