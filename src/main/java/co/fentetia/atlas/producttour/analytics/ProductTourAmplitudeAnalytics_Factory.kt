/*
 * Creates the product tour analytics object for its screen id and registers one
 * product_tour_viewed event definition. That definition declares product_type and message, the
 * same names logProductTourPageViewed sends, and neither has fixed values.
 */
package co.fentetia.atlas.producttour.analytics

import co.fentetia.analytics.amplitude.definitions.build
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import dagger.internal.Factory

object ProductTourAmplitudeAnalytics_Factory : Factory<ProductTourAmplitudeAnalytics> {
    override fun get(): ProductTourAmplitudeAnalytics =
        ProductTourAmplitudeAnalytics(AmplitudeScreenId.PRODUCT_TOUR) {
            build(it) {
                event("product_tour_viewed", "product_tour_viewed") {
                    addPropertyWithoutValues("product_type")
                    addPropertyWithoutValues("message")
                }
            }
        }
}
