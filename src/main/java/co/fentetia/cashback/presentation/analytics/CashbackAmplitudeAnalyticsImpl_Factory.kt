/*
 * Stateless Dagger factory object; every get() creates a new CashbackAmplitudeAnalyticsImpl with
 * no arguments.
 */
package co.fentetia.cashback.presentation.analytics

import dagger.internal.Factory

public object CashbackAmplitudeAnalyticsImpl_Factory : Factory<CashbackAmplitudeAnalyticsImpl> {
  override fun `get`(): CashbackAmplitudeAnalyticsImpl = newInstance(
  )

  @JvmStatic
  public fun newInstance(): CashbackAmplitudeAnalyticsImpl = CashbackAmplitudeAnalyticsImpl()
}
