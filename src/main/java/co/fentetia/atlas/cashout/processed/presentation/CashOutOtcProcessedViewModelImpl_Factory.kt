package co.fentetia.atlas.cashout.processed.presentation

import co.fentetia.atlas.cashout.analytics.CashOutOtcProcessedAnalyticsImpl_Factory
import dagger.internal.Factory

class CashOutOtcProcessedViewModelImpl_Factory : Factory<CashOutOtcProcessedViewModelImpl> {

  /**
   * Each get builds a new view model with analytics from
   * CashOutOtcProcessedAnalyticsImpl_Factory.create().
   */
  override fun `get`(): CashOutOtcProcessedViewModelImpl = CashOutOtcProcessedViewModelImpl(
      analytics = CashOutOtcProcessedAnalyticsImpl_Factory.create().get()
      )

  companion object
}
