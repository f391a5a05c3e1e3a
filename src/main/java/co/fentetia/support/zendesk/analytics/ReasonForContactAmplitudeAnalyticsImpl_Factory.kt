/*
 * Dagger factory with no dependencies; each get() call builds a new
 * ReasonForContactAmplitudeAnalyticsImpl.
 */
package co.fentetia.support.zendesk.analytics

import dagger.internal.Factory

public object ReasonForContactAmplitudeAnalyticsImpl_Factory : Factory<ReasonForContactAmplitudeAnalyticsImpl> {
  public override fun `get`(): ReasonForContactAmplitudeAnalyticsImpl = ReasonForContactAmplitudeAnalyticsImpl()
}
