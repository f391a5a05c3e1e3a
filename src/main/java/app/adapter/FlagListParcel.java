/*
 * Carries a list of values through an Android Parcel, writing it as field 1 of a header-framed
 * block.
 */
package app.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;
import writer.DataStoreKeyHelper;

import java.util.ArrayList;
import java.util.List;

public final class FlagListParcel extends ParcelableBase {
    public static final Parcelable.Creator<FlagListParcel> CREATOR = new com.google.android.gms.signin.internal.f_2(18);
    public final List values;

    public FlagListParcel(ArrayList arrayList) {
        this.values = arrayList;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // endHeader needs the position returned here to close the block, so the list write must
        // happen between the two calls.
        int beginHeader = DataStoreKeyHelper.beginHeader(20293, parcel);
        DataStoreKeyHelper.writeList(parcel, 1, this.values);
        DataStoreKeyHelper.endHeader(beginHeader, parcel);
    }
}
