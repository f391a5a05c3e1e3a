/*
 * Stateless factory object; each get() constructs a new analytics instance.
 */
package co.fentetia.ptp.analytics

import ns.Factory

object CreatePtpAmplitudeAnalyticsImpl_Factory : Factory<CreatePtpAmplitudeAnalyticsImpl> {
  override fun `get`(): CreatePtpAmplitudeAnalyticsImpl = CreatePtpAmplitudeAnalyticsImpl()
}
