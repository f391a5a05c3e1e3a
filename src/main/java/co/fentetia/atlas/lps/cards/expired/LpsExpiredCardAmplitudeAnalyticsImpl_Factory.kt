/*
 * Single object factory that builds the analytics with one event, loan_expired_card_viewed. That
 * event's product_type property lists the productName of every ProductType entry as its options.
 */
package co.fentetia.atlas.lps.cards.expired

import co.fentetia.atlas.lps.core.domain.model.ProductType

import dagger.internal.Factory

public object LpsExpiredCardAmplitudeAnalyticsImpl_Factory : Factory<LpsExpiredCardAmplitudeAnalyticsImpl> {
    public override fun `get`(): LpsExpiredCardAmplitudeAnalyticsImpl = LpsExpiredCardAmplitudeAnalyticsImpl {
        event(event = "loan_expired_card_viewed") {
            property(
                key = "product_type",
                options = ProductType.entries.toTypedArray().map { it.productName },
            )
        }
    }
}
