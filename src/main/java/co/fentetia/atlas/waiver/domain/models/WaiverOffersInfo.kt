/*
 * One waiver offer: its type, required amount, optional total waived amount and expiry, marked as
 * recommended only when set explicitly.
 */
package co.fentetia.atlas.waiver.domain.models

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

data class WaiverOffersInfo(
        val offerType: OfferType,
        val requiredAmount: Money,
        val totalWaiverAmount: Money?,
        val expirationDate: Date,
        val isRecommendedOffer: Boolean = false
) : Serializable {

    companion object {
        /**
         * Fixed UID for Java serialization; changing it makes previously serialized forms fail to
         * deserialize.
         */
        private const val serialVersionUID = -104L
    }
}
