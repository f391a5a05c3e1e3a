/*
 * Singleton Dagger factory in which each get calls the no-arg constructor and returns a new
 * LoanSendingAnalytics.
 */
package co.fentetia.cashout.loansending

import dagger.internal.Factory

public object LoanSendingAnalytics_Factory : Factory<LoanSendingAnalytics> {
  override fun `get`(): LoanSendingAnalytics = newInstance()

  @JvmStatic
  public fun create(): LoanSendingAnalytics_Factory = this

  @JvmStatic
  public fun newInstance(): LoanSendingAnalytics = LoanSendingAnalytics()
}
