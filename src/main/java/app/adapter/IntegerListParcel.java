/*
 * Carries a list of ints across an Android Parcel, written as field 1 inside a header-framed
 * object. ofValues builds a one-element list from a zzls value, and writeToParcel brackets both
 * the object and the field with begin and finish calls from DataStoreKeyHelper.
 */
package app.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzls;

import parcel.ParcelBase;
import util.DataStoreKeyHelper;

import java.util.ArrayList;
import java.util.List;

public final class IntegerListParcel extends ParcelBase {
    public static final Parcelable.Creator<IntegerListParcel> CREATOR = new com.google.android.gms.signin.internal.f_2(17);
    public final List values;

    public IntegerListParcel(ArrayList arrayList) {
        this.values = arrayList;
    }

    /**
     * Only the first argument's a field is read. Further arguments are ignored, and a call with
     * none throws ArrayIndexOutOfBoundsException.
     */
    public static IntegerListParcel ofValues(zzls... zzlsValues) {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(Integer.valueOf(zzlsValues[0].a));
        return new IntegerListParcel(arrayList);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        List list = this.values;
        int objectHeader = DataStoreKeyHelper.beginHeader(20293, dest);
        // A null list writes no field 1, leaving only the outer header pair.
        if (list != null) {
            // Field 1: the list of ints, prefixed by its size.
            int fieldHeader = DataStoreKeyHelper.beginHeader(1, dest);
            int size = list.size();
            dest.writeInt(size);
            for (int i2 = 0; i2 < size; i2++) {
                // Unboxing throws NullPointerException on a null element. For example, the list
                // [7] writes size 1 followed by 7.
                dest.writeInt(((Integer) list.get(i2)).intValue());
            }
            DataStoreKeyHelper.finishHeader(fieldHeader, dest);
        }
        DataStoreKeyHelper.finishHeader(objectHeader, dest);
    }
}
