/*
 * Pairs the chosen TopUpOffer with the selected phone so both travel together. Serializing it
 * works only if both field types are also Serializable.
 */
package co.fentetia.atlas.topup.ui.confirmation

import co.fentetia.atlas.topup.data.model.SelectedTopUpPhone
import co.fentetia.atlas.topup.data.model.TopUpOffer
import java.io.Serializable

data class TopUpConfirmationData(val offer: TopUpOffer, val selectedTopUpPhone: SelectedTopUpPhone) :
    Serializable
