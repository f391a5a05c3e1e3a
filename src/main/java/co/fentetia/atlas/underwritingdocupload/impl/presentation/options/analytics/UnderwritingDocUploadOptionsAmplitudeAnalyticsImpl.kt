/*
 * Declares three Amplitude event names for the document upload options screen through the base
 * class's builder lambda. It binds this class to the options analytics interface in the activity
 * scope. Its trackEvent comes from AmplitudeAnalytics, since this class defines none.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.options.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = UnderwritingDocUploadOptionsAmplitudeAnalytics::class,
)
class UnderwritingDocUploadOptionsAmplitudeAnalyticsImpl @Inject constructor() :
    AmplitudeAnalytics(
        invoke@{
            /**
             * Each event is registered with a null second argument, so callers of trackEvent
             * should pass one of these three names.
             */
            addEvent(
                "document_upload_options_screen_viewed",
                null,
            )
            addEvent(
                "take_photo_clicked",
                null,
            )
            addEvent(
                "browse_files_clicked",
                null,
            )
        },
    ),
    UnderwritingDocUploadOptionsAmplitudeAnalytics {

    companion object
}
