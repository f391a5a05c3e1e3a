/*
 * Amplitude analytics for the loading documents screen, built on AmplitudeAnalytics. The default
 * constructor argument registers the four event names from the companion object, each with null
 * data. The class overrides no members, so `trackEvent(name)` from the interface must be inherited
 * from AmplitudeAnalytics.
 */
package co.fentetia.atlas.uploading.documents.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = LoadingDocumentsAmplitudeAnalytics::class,
)
class LoadingDocumentsAmplitudeAnalyticsImpl(
  initializationBlock: AnalyticsDataBuilder.() -> Unit = {
    event(LOADING_DOCUMENTS_SCREEN_VIEWED, null)
    event(LOADING_DOCUMENTS_SCREEN_EXIT, null)
    event(LOADING_DOCUMENTS_SCREEN_FINISHED, null)
    event(LOADING_DOCUMENTS_UPDATE_STILL_PENDING, null)
  },
) : AmplitudeAnalytics(initializationBlock), LoadingDocumentsAmplitudeAnalytics {
  // Internal, so tests and other code in the module can match the exact event names.
  internal companion object {
    internal const val LOADING_DOCUMENTS_SCREEN_VIEWED = "loading_documents_screen_viewed"
    internal const val LOADING_DOCUMENTS_SCREEN_EXIT = "loading_documents_screen_exit"
    internal const val LOADING_DOCUMENTS_SCREEN_FINISHED = "loading_documents_screen_finished"
    internal const val LOADING_DOCUMENTS_UPDATE_STILL_PENDING = "loading_documents_update_still_pending"
  }
}
