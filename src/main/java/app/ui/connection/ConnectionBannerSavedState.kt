/*
 * View saved state for a connection banner that stores the parent state, visibility, retry flag
 * and connection status in a Parcel and rebuilds them through CREATOR.
 */
package app.ui.connection

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class ConnectionBannerSavedState(
    private val state: Parcelable?,
    val visibility: Int,
    val showRetry: Boolean,
    val connectionState: ConnectionStatusBase,
) : View.BaseSavedState(state) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(state, flags)
        dest.writeInt(visibility)
        dest.writeInt(if (showRetry) 1 else 0)
        // The status is stored by enum name, so a renamed constant makes valueOf throw on restore.
        dest.writeString(connectionState.name)
    }

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<ConnectionBannerSavedState> = object :
            Parcelable.Creator<ConnectionBannerSavedState> {
            override fun createFromParcel(source: Parcel): ConnectionBannerSavedState? {
                // Fields must be read in the exact order writeToParcel wrote them: parent state,
                // visibility, retry as 1 or 0, then status name; a missing name throws on the
                // non-null assertion.
                return ConnectionBannerSavedState(
                    state = source.readParcelable(
                        javaClass.classLoader
                    ),
                    visibility = source.readInt(),
                    showRetry = source.readInt() != 0,
                    connectionState = ConnectionStatusBase.valueOf(
                        source.readString()!!
                    ),
                )
            }

            override fun newArray(size: Int): Array<ConnectionBannerSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
