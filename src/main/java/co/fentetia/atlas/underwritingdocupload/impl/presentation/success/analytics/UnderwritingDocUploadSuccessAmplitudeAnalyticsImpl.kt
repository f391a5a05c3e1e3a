/*
 * Wires up the success step's analytics. The event setup passed to the constructor goes straight
 * to AmplitudeAnalytics, and trackEvent has no body here, so it is inherited from that class.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.success.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = UnderwritingDocUploadSuccessAmplitudeAnalytics::class)
class UnderwritingDocUploadSuccessAmplitudeAnalyticsImpl(
    analyticsDataBuilder: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(analyticsDataBuilder), UnderwritingDocUploadSuccessAmplitudeAnalytics {

    companion object {
    }
}
