/*
 * Creates the takeover view model by hand: it takes the analytics from the takeover analytics
 * factory and passes it to the constructor.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover

import co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover.analytics.UnderwritingDocUploadTakeoverAmplitudeAnalytics
import co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover.analytics.UnderwritingDocUploadTakeoverAmplitudeAnalyticsImpl_Factory
import dagger.internal.Factory

class UnderwritingDocUploadTakeoverViewModelImpl_Factory : Factory<UnderwritingDocUploadTakeoverViewModelImpl> {
  /**
   * Each call builds a new view model, but whether the analytics object is shared depends on that
   * factory.
   */
  override fun get(): UnderwritingDocUploadTakeoverViewModelImpl {
    val analytics: UnderwritingDocUploadTakeoverAmplitudeAnalytics =
        UnderwritingDocUploadTakeoverAmplitudeAnalyticsImpl_Factory.get()
    return UnderwritingDocUploadTakeoverViewModelImpl(analytics)
  }

  companion object
}
