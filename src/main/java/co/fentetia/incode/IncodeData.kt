/*
 * Carries the partner URL, external token and completion URL needed to start the Incode flow. The
 * fields are written into a Parcel by hand so the object can be passed between Android components.
 */
package co.fentetia.incode

import android.os.Parcel
import android.os.Parcelable

data class IncodeData(
    val externalPartnerUrl: String,
    val externalToken: String,
    val completionUrl: String,
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(externalPartnerUrl)
        writeString(externalToken)
        writeString(completionUrl)
    }

    companion object CREATOR : Parcelable.Creator<IncodeData> {
        /**
         * Reads the strings in the same order writeToParcel wrote them, so changing either order
         * swaps fields. Each !! throws if a string is missing.
         */
        override fun createFromParcel(parcel: Parcel) =
            IncodeData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int) = arrayOfNulls<IncodeData>(size)
    }
}
