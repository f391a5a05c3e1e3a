/*
 * Dagger factory that builds a new helper on each get call, passing in the builder lambda produced
 * by the shared accept-terms event.
 */
package co.fentetia.atlas.topup.ui.terms.analytics

import dagger.internal.Factory

public object TopUpTermsAmplitudeHelper_Factory : Factory<TopUpTermsAmplitudeHelper> {
  override fun get(): TopUpTermsAmplitudeHelper {
    val instance = TopUpTermsAmplitudeHelper(TopUpTermsAmplitudeHelper.AcceptLoanTermsEvent.event.buildAnalytics())
    return instance
  }
}
