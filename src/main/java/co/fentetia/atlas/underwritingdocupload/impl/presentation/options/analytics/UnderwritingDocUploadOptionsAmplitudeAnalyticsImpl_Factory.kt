/*
 * Builds a fresh options analytics instance on every get call, since its constructor takes no
 * dependencies.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.options.analytics

import ns.d_2

object UnderwritingDocUploadOptionsAmplitudeAnalyticsImpl_Factory : d_2<UnderwritingDocUploadOptionsAmplitudeAnalyticsImpl> {
  override fun get(): UnderwritingDocUploadOptionsAmplitudeAnalyticsImpl =
      UnderwritingDocUploadOptionsAmplitudeAnalyticsImpl()
}
