/*
 * Supplies the Amplitude-backed exit tracker, bound through Anvil for activity scope. Its default
 * builder passed to AmplitudeAnalytics describes a "Home" event carrying an "Exit" property.
 */
package co.fentetia.atlas.card.delegate.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import util.ArrayUtils

@ContributesBinding(boundType = HomeInterruptionAnalytics::class, scope = ActivityScope::class)
class HomeInterruptionAnalyticsImpl(
    function: AnalyticsDataBuilder.() -> Unit = {
        addEvent("Home") {
            // The property's value list holds only the service-interruption exit value; passing
            // another builder to the constructor replaces this whole event description.
            addProperty("Exit", values = ArrayUtils.listOf(Amplitude.ExitValue.SERVICE_INTERRUPTION))
        }
    }
) : AmplitudeAnalytics(function), HomeInterruptionAnalytics
