/*
 * Supplies the analytics class; each get call builds a new instance, since its constructor takes
 * no arguments.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover.analytics

import dagger.internal.Factory

public object UnderwritingDocUploadTakeoverAmplitudeAnalyticsImpl_Factory : Factory<UnderwritingDocUploadTakeoverAmplitudeAnalyticsImpl> {
  override fun get(): UnderwritingDocUploadTakeoverAmplitudeAnalyticsImpl =
      UnderwritingDocUploadTakeoverAmplitudeAnalyticsImpl()
}
