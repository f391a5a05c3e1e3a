/*
 * Reports a view of the approved one-draw card as an analytics event, taking the product type from
 * local storage. The constructor block registers the event with a mandatory product type property
 * whose allowed values are the product names of every ProductType entry. trackCardViewed fills
 * that property and then sends the event.
 */
package co.fentetia.atlas.lps.cards.approved.onedraw

import co.fentetia.analytics.Analytics
import co.fentetia.atlas.lps.core.domain.model.ProductType
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import scope.ActivityScope
import co.fentetia.atlas.lps.core.data.local.LpsStorage

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsApprovedOneDrawCardAmplitudeAnalytics::class
)
class LpsApprovedOneDrawCardAmplitudeAnalyticsImpl @Inject constructor(
    private val lpsStorage: LpsStorage
) : Analytics({
    registerEvent(Events.CARD_VIEWED) {
        addMandatoryProperty(
            Properties.PRODUCT_TYPE,
            values = ProductType.entries.toTypedArray().map { it.productName }
        )
    }
}), LpsApprovedOneDrawCardAmplitudeAnalytics {

    private object Events {
        const val CARD_VIEWED = "loan_approved_card_viewed"
    }

    private object Properties {
        const val PRODUCT_TYPE = "product_type"
    }

    override fun trackCardViewed() {
        val productType = lpsStorage.getProductType()
        // The property is set before track so the event carries the stored product type, and a
        // null product type from storage is passed through as a null value.
        setString(Events.CARD_VIEWED, Properties.PRODUCT_TYPE, productType?.productName)
        track(Events.CARD_VIEWED)
    }
}
