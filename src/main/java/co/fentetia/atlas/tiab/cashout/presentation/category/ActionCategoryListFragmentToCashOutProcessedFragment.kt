/*
 * Describes navigation from the category list to the cash-out processed screen. It carries one
 * CashOutProcessedScreenParameters value in the argument bundle under the key
 * cashOutProcessedScreenParameters.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category

import android.os.Bundle
import android.os.Parcelable
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import java.io.Serializable
import mx.com.tala.R
import androidx.navigation.NavDirections as NavigationAction

internal data class ActionCategoryListFragmentToCashOutProcessedFragment(
    val cashOutProcessedScreenParameters: CashOutProcessedScreenParameters
) : NavigationAction {
    override val actionId: Int = R.id.action_categoryListFragment_to_CashOutProcessedFragment

    /**
     * The getter builds a new Bundle on every read, so callers never share or mutate one instance.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check runs on the declared class, so every instance takes the same branch. A
            // type implementing both interfaces is stored as Parcelable because that test comes
            // first.
            if (Parcelable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java)) {
                putParcelable("cashOutProcessedScreenParameters", cashOutProcessedScreenParameters as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java)) {
                putSerializable("cashOutProcessedScreenParameters", cashOutProcessedScreenParameters as Serializable)
            } else {
                throw UnsupportedOperationException(CashOutProcessedScreenParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
