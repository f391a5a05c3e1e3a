/*
 * Describes the navigation step from the channel list to the channel selection screen, passing the
 * chosen CategoryDetails in a Bundle.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import android.os.Bundle
import android.os.Parcelable
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import java.io.Serializable
import mx.com.tala.R
import androidx.navigation.NavDirections as NavigationAction

internal data class ActionChannelListFragmentToSelectChannelFragment(
    val categoryDetails: CategoryDetails
) : NavigationAction {
    override val actionId = R.id.action_channelListFragment_to_SelectChannelFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
                // The value is stored under "categoryDetails", the same key that
                // CashOutChannelListFragmentArgs reads and writes. A new Bundle is built on every
                // read of arguments.
                result.putParcelable("categoryDetails", this.categoryDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
                result.putSerializable("categoryDetails", this.categoryDetails as Serializable)
            } else {
                // This is thrown when arguments is read, not when the action is created.
                throw UnsupportedOperationException(CategoryDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
