/*
 * Creates the offers helper without a graph, passing it the analytics block that the preset Select
 * Offer event builds.
 */
package co.fentetia.atlas.topup.ui.offers.analytics

import co.fentetia.atlas.topup.ui.offers.analytics.TopUpOffersAmplitudeHelper.SelectOfferEvent
import dagger.internal.Factory

object TopUpOffersAmplitudeHelper_Factory : Factory<TopUpOffersAmplitudeHelper> {
    override fun get(): TopUpOffersAmplitudeHelper {
        return TopUpOffersAmplitudeHelper(SelectOfferEvent.selectOffer.buildAnalytics())
    }
}
