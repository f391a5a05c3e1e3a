/*
 * Carries a refresh response bundle across a Parcel, writing it as field 1 between opening and
 * closing an object header.
 */
package auth.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import creators.ParcelCreator
import helpers.DataStoreKeyHelper
import parcelable.AbstractParcelable

class RefreshResponse(
    private val responseBundle: Bundle,
) : AbstractParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Keep this returned value for finishObjectHeader; any new field has to be written before
        // the header is finished.
        val size = DataStoreKeyHelper.beginObjectHeader(20293, dest)
        DataStoreKeyHelper.writeBundle(dest, 1, responseBundle)
        DataStoreKeyHelper.finishObjectHeader(size, dest)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefreshResponse> = ParcelCreator(14)
    }
}
