/*
 * Builds a new CashoutAllBanksViewModelImpl on each get call, asking the navigator factory and the
 * analytics factory for their values at that moment and passing them to the constructor.
 */
package co.fentetia.cashout.banks.all

import co.fentetia.atlas.auth.dagger.CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory
import co.fentetia.cashout.banks.analytics.BanksBrazeAnalyticsImpl_Factory
import co.fentetia.navigation.presentation.CashoutConfirmDetailsNavigator

import dagger.internal.Factory
import dagger.internal.Provider

internal class CashoutAllBanksViewModelImpl_Factory(
    navigatorFactory: CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory,
    private val analyticsFactory: BanksBrazeAnalyticsImpl_Factory
) : Factory<CashoutAllBanksViewModelImpl> {
    /**
     * The navigator factory is stored under a provider name and is read only inside get.
     */
    private val navigatorProvider = navigatorFactory

    override fun get(): CashoutAllBanksViewModelImpl = CashoutAllBanksViewModelImpl(
        navigatorProvider.get(),
        analyticsFactory.get()
    )

    companion object
}
