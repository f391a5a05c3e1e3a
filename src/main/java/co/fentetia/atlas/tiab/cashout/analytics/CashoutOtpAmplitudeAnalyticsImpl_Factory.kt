/*
 * Dagger factory that builds a new CashoutOtpAmplitudeAnalyticsImpl on each get, because the class
 * has no dependencies.
 */
package co.fentetia.atlas.tiab.cashout.analytics

import dagger.internal.Factory

object CashoutOtpAmplitudeAnalyticsImpl_Factory : Factory<CashoutOtpAmplitudeAnalyticsImpl> {
  override fun `get`(): CashoutOtpAmplitudeAnalyticsImpl = CashoutOtpAmplitudeAnalyticsImpl()
}
