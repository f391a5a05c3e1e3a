/*
 * Describes the navigation step from the channel list to the address input screen, delivering
 * InputAddressScreenParameters in a Bundle.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import android.os.Bundle
import android.os.Parcelable
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressScreenParameters
import java.io.Serializable
import mx.com.tala.R
import androidx.navigation.NavDirections as NavigationAction

internal data class ActionChannelListFragmentToInputAddressFragment(
    val channelName: InputAddressScreenParameters
) : NavigationAction {
    override val actionId = R.id.action_channelListFragment_to_InputAddressFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(InputAddressScreenParameters::class.java)) {
                // The whole parameters object is stored under the "channelName" key. The receiving
                // screen must read this same key, so renaming it on one side alone would lose the
                // argument.
                result.putParcelable("channelName", this.channelName as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InputAddressScreenParameters::class.java)) {
                result.putSerializable("channelName", this.channelName as Serializable)
            } else {
                // This runs only if the class implements neither interface, and then every read of
                // arguments fails.
                throw UnsupportedOperationException(InputAddressScreenParameters::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
