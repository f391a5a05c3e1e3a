/*
 * Describes the offers screen's "Select Offer" analytics event and exposes it through an
 * injectable helper. The helper adds no logic of its own: it forwards the builder lambda it
 * receives to its base class and is bound as TopUpOffersAmplitudeAnalytics within the activity
 * scope. The nested event keeps one shared preset instance listing six properties: environment,
 * exit, carrier, amount, offer and recommended.
 */
package co.fentetia.atlas.topup.ui.offers.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Any request for TopUpOffersAmplitudeAnalytics in ActivityScope is answered with this class.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = TopUpOffersAmplitudeAnalytics::class)
class TopUpOffersAmplitudeHelper @Inject constructor(amplitude: AnalyticsDataBuilder.() -> Unit) : TopUpAmplitudeHelper(amplitude),
    TopUpOffersAmplitudeAnalytics {

    class SelectOfferEvent(name: String, properties: List<TopUpAmplitudeHelper.TopUpAmplitudeProperty>) :
        TopUpAmplitudeHelper.TopUpAmplitudeEvent(name, properties) {

        companion object {
            @JvmField
            val selectOffer = SelectOfferEvent(
                name = "Airtime Top-Up: Select Offer",
                properties = listOf(
                    TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT,
                    ExitProperty,
                    TopUpAmplitudeHelper.CarrierProperty.CARRIER,
                    TopUpAmplitudeHelper.AmountProperty.AMOUNT,
                    TopUpAmplitudeHelper.OfferProperty.OFFER,
                    RecommendedProperty
                )
            )
        }

        /**
         * Exit may take one of three values: close, back or continue.
         */
        object ExitProperty : TopUpAmplitudeHelper.TopUpAmplitudeProperty("Exit") {
            override val values = listOf(
                TopUpAmplitudeHelper.CLOSE_EXIT,
                TopUpAmplitudeHelper.BACK_EXIT,
                TopUpAmplitudeHelper.CONTINUE_EXIT
            )
        }

        /**
         * Boolean property sent under the name "Recommended".
         */
        object RecommendedProperty : TopUpAmplitudeHelper.TopUpBooleanAmplitudeProperty("Recommended")
    }
}
