/*
 * Describes navigation from the category list to the input address screen. It carries one
 * InputAddressScreenParameters value in the argument bundle under the key channelName.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category

import android.os.Bundle
import android.os.Parcelable
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressScreenParameters
import java.io.Serializable
import mx.com.tala.R
import androidx.navigation.NavDirections as NavigationAction

internal data class ActionCategoryListFragmentToInputAddressFragment(
    val channelName: InputAddressScreenParameters
) : NavigationAction {
    override val actionId: Int = R.id.action_categoryListFragment_to_InputAddressFragment

    /**
     * A fresh Bundle is produced on every read of this property.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // The branch depends only on InputAddressScreenParameters' declared interfaces, with
            // Parcelable taking priority over Serializable. If it has neither, reading arguments
            // throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(InputAddressScreenParameters::class.java)) {
                putParcelable("channelName", channelName as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InputAddressScreenParameters::class.java)) {
                putSerializable("channelName", channelName as Serializable)
            } else {
                throw UnsupportedOperationException(InputAddressScreenParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
