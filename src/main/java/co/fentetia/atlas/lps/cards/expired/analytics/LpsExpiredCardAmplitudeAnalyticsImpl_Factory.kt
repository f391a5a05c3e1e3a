/*
 * Builds the expired-card analytics with a data block declaring the "loan_expired_card_viewed"
 * event. Its "product_type" property lists the productName of every ProductType entry as values.
 */
package co.fentetia.atlas.lps.cards.expired.analytics

import co.fentetia.atlas.lps.core.domain.model.ProductType
import inject.Factory

class LpsExpiredCardAmplitudeAnalyticsImpl_Factory : Factory<LpsExpiredCardAmplitudeAnalyticsImpl> {

    override fun `get`(): LpsExpiredCardAmplitudeAnalyticsImpl {
        return LpsExpiredCardAmplitudeAnalyticsImpl(
            { addEvent("loan_expired_card_viewed") {
                    addProperty("product_type",
                            values = ProductType.entries.toTypedArray().map { it.productName }
                        )
                }
            },
        )
    }

    companion object {
        /**
         * One shared factory; its get() still constructs a new analytics object on each call.
         */
        val instance = LpsExpiredCardAmplitudeAnalyticsImpl_Factory()
    }
}
