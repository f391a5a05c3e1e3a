/*
 * Describes one navigation step from the search-channel screen to the cash-out processed screen,
 * carrying a CashOutProcessedScreenParameters value. The navigation framework reads actionId to
 * find the action and reads arguments to get the parameters under one key.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import java.io.Serializable
import mx.com.tala.R

internal data class ActionSearchChannelFragmentToCashOutProcessedFragment(
    val cashOutProcessedScreenParameters: CashOutProcessedScreenParameters,
) : NavDirections {

    override val actionId: Int = R.id.action_searchChannelFragment_to_CashOutProcessedFragment
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so no two callers share one.
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that is both is stored with
            // putParcelable. A type that is neither throws only when arguments is read, not when
            // this object is created.
            if (Parcelable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java)) {
                result.putParcelable("cashOutProcessedScreenParameters", this.cashOutProcessedScreenParameters as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CashOutProcessedScreenParameters::class.java)) {
                result.putSerializable("cashOutProcessedScreenParameters", this.cashOutProcessedScreenParameters as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CashOutProcessedScreenParameters::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }
}
