/*
 * Sends the product tour page-view event to Amplitude through the base analytics class. The screen
 * id and the event-definition builder pass straight through the constructor to that base.
 */
package co.fentetia.atlas.producttour.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.atlas.producttour.domain.model.getKey
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = AmplitudeAnalyticsV2::class)
open class ProductTourAmplitudeAnalytics constructor(
    screenId: AmplitudeScreenId,
    builder: (screenId: AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition>
) : AmplitudeAnalyticsV2(
    screenId,
    builder
) {
    /**
     * Builds a product_tour_viewed event that carries the tour type key and the page message,
     * which may be null, then tracks it. These event and property names match the ones registered
     * in ProductTourAmplitudeAnalytics_Factory.
     */
    fun logProductTourPageViewed(productTourType: ProductTourType, pageMessage: String?) {
        val event = buildEvent {
            eventName = "product_tour_viewed"
            addProperties {
                putProperty(productTourType.getKey(), "product_type")
                putProperty(pageMessage, "message")
            }
        }
        trackEvent(event)
    }
}
