/*
 * Builds LoanSendingAnalytics for injection; each get() returns a new instance.
 */
package co.fentetia.cashout.loansending.analytics

import inject.Factory

class LoanSendingAnalytics_Factory : Factory<LoanSendingAnalytics> {
  override fun get(): LoanSendingAnalytics =
      LoanSendingAnalytics()

  companion object {
    @JvmField
    val INSTANCE = LoanSendingAnalytics_Factory()
  }
}
