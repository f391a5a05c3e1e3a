/*
 * Builds CashoutPopularBanksViewModelImpl from its providers. Each call to get asks every provider
 * again for a dependency. The screen analytics come from the object
 * CashoutPopularBanksAnalytics_Factory and are not injected.
 */
package co.fentetia.cashout.banks.popular

import co.fentetia.atlas.auth.dagger.CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory
import co.fentetia.cashout.banks.analytics.BanksBrazeAnalyticsImpl_Factory
import co.fentetia.cashout.banks.popular.analytics.CashoutPopularBanksAnalytics_Factory
import co.fentetia.cashout.options.presentation.navigation.AllBanksCashoutNavigator
import ns.d_2
import ns.i_2

internal class CashoutPopularBanksViewModelImpl_Factory(
  private val navigatorProvider: i_2<AllBanksCashoutNavigator>,
  private val confirmDetailsNavigatorProvider: CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory,
  private val brazeAnalyticsFactory: BanksBrazeAnalyticsImpl_Factory
) : d_2<CashoutPopularBanksViewModelImpl> {
	/**
	 * Constructs a new view model on every call; the argument order matches the constructor.
	 */
	public override fun `get`(): CashoutPopularBanksViewModelImpl =
   CashoutPopularBanksViewModelImpl(navigatorProvider.get(), confirmDetailsNavigatorProvider.get(), CashoutPopularBanksAnalytics_Factory.get(), brazeAnalyticsFactory.get())

	public companion object
}
