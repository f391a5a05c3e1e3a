/*
 * Factory for CashOutAmplitudeAnalyticsImpl implementing d_2: get builds a new instance on every
 * call with a freshly constructed AnalyticsErrorMapper, while create and newInstance offer static
 * entry points.
 */
package co.fentetia.cashout.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import ns.d_2

class CashOutAmplitudeAnalyticsImpl_Factory : d_2<CashOutAmplitudeAnalyticsImpl> {
  override fun get(): CashOutAmplitudeAnalyticsImpl =
      newInstance(AnalyticsErrorMapper())

  companion object {
    @JvmStatic
    fun create(): CashOutAmplitudeAnalyticsImpl_Factory = CashOutAmplitudeAnalyticsImpl_Factory()

    fun newInstance(errorMapper: AnalyticsErrorMapper): CashOutAmplitudeAnalyticsImpl =
        CashOutAmplitudeAnalyticsImpl(errorMapper)
  }
}
