/*
 * Describes navigation from the category list to the channel list. It passes the chosen
 * CategoryDetails in the argument bundle under the key categoryDetails.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category

import android.os.Bundle
import android.os.Parcelable
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import java.io.Serializable
import mx.com.tala.R
import androidx.navigation.NavDirections as NavigationAction

internal data class ActionCategoryListFragmentToChannelListFragment(
    val categoryDetails: CategoryDetails
) : NavigationAction {
    override val actionId: Int = R.id.action_categoryListFragment_to_ChannelListFragment

    /**
     * The getter creates a fresh Bundle on each access rather than caching one.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is tested before Serializable, so a CategoryDetails implementing both is
            // written with putParcelable. If it implements neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
                putParcelable("categoryDetails", categoryDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CategoryDetails::class.java)) {
                putSerializable("categoryDetails", categoryDetails as Serializable)
            } else {
                throw UnsupportedOperationException(CategoryDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
