/*
 * Builds the learn-more splash analytics with screen id LEARN_MORE. Its definitions block declares
 * a screen-viewed event with no property builder and a click event whose extra CTA values are
 * Back's value and "get_started".
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.analytics.amplitude.definitions.build
import ns.d_2

object LearnMoreSplashAmplitudeAnalyticsImpl_Factory : d_2<Any> {
    override fun get(): Any {
        // Each call to get() makes a new instance, though the declared return type is Any.
        return LearnMoreSplashAmplitudeAnalyticsImpl(AmplitudeScreenId.LEARN_MORE) { screenId ->
            build(screenId) {
                screenViewed(
                    propertyBuilderBlock = null,
                )
                click(
                    additionalAllowedCtaValues = setOf(
                        AmplitudeEvents.Click.Value.Back.value,
                        "get_started",
                    ),
                )
            }
        }
    }
}
