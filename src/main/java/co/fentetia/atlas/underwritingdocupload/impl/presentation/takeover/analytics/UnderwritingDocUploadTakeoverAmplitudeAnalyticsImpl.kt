/*
 * Registers three intro-screen event names with the AmplitudeAnalytics base through its
 * constructor block, and serves as the takeover analytics interface.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class to the takeover analytics interface in ActivityScope.
 */
@ContributesBinding(ActivityScope::class, boundType = UnderwritingDocUploadTakeoverAmplitudeAnalytics::class)
class UnderwritingDocUploadTakeoverAmplitudeAnalyticsImpl @Inject constructor() :
    AmplitudeAnalytics({
        addEvent("document_upload_intro_screen_viewed", null)
        addEvent("document_upload_intro_lets_go_clicked", null)
        addEvent("document_upload_intro_no_thanks_clicked", null)
    }),
    UnderwritingDocUploadTakeoverAmplitudeAnalytics {

    companion object
}
