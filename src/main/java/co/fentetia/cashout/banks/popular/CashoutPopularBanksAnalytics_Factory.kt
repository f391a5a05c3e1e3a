/*
 * Singleton Dagger factory: create returns the object itself, and each get calls the no-arg
 * constructor, giving a new analytics instance.
 */
package co.fentetia.cashout.banks.popular

import dagger.internal.Factory

public object CashoutPopularBanksAnalytics_Factory : Factory<CashoutPopularBanksAnalytics> {
  override fun `get`(): CashoutPopularBanksAnalytics = newInstance()

  @JvmStatic
  public fun create(): CashoutPopularBanksAnalytics_Factory = this

  @JvmStatic
  public fun newInstance(): CashoutPopularBanksAnalytics = CashoutPopularBanksAnalytics()
}
