/*
 * Describes the navigation step from the channel list to the cash-out processed screen, carrying
 * one CashOutProcessedScreenParameters value. The navigation component uses actionId to pick the
 * destination and reads arguments to deliver the value under the
 * "cashOutProcessedScreenParameters" key.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import android.os.Bundle
import android.os.Parcelable
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import java.io.Serializable
import mx.com.tala.R
import androidx.navigation.NavDirections as NavigationAction

internal data class ActionChannelListFragmentToCashOutProcessedFragment(
    val cashOutProcessedScreenParameters: CashOutProcessedScreenParameters
) : NavigationAction {
    override val actionId = R.id.action_channelListFragment_to_CashOutProcessedFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the class, not the instance, so the branch is the same on every
            // call. Parcelable is tested first, so a type implementing both is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java)) {
                result.putParcelable("cashOutProcessedScreenParameters",
                        this.cashOutProcessedScreenParameters as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java)) {
                result.putSerializable("cashOutProcessedScreenParameters",
                        this.cashOutProcessedScreenParameters as Serializable)
            } else {
                throw UnsupportedOperationException(CashOutProcessedScreenParameters::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
