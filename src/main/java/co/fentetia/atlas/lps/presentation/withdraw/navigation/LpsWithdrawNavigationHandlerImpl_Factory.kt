/*
 * Builds LpsWithdrawNavigationHandlerImpl for the dependency graph and holds one source per
 * constructor parameter of the handler. get() calls get() on every source each time it runs, casts
 * each value to the handler's parameter type and passes the values to a new handler. The lending
 * navigator slot differs from the other four: it is typed as the concrete
 * LendingNavigatorImpl_Factory rather than the shared generic provider type. The companion
 * create() takes concrete factories for all five slots and forwards them in the constructor's
 * order.
 */
package co.fentetia.atlas.lps.presentation.withdraw.navigation

import co.fentetia.atlas.lps.core.presentation.purposesurvey.LpsPurposeSurveyNavigator
import co.fentetia.atlas.lps.presentation.config.LpsNewLendingScreensUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideNewLendingScreensUiConfigFactory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalNavigator
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsWithdrawalNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.LendingNavigator
import co.fentetia.atlas.lps.presentation.lending.navigator.LendingNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionNavigator
import co.fentetia.atlas.lps.presentation.offerselection.navigation.LpsOfferSelectionNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl_Factory

import ns.d_2
import ns.i_2

public class LpsWithdrawNavigationHandlerImpl_Factory(
    private val purposeSurveyNavigatorProvider: i_2<out LpsPurposeSurveyNavigator>,
    private val offerSelectionNavigatorProvider: i_2<out LpsOfferSelectionNavigator>,
    private val installmentsWithdrawalNavigatorProvider: i_2<out LpsInstallmentsWithdrawalNavigator>,
    private val lendingNavigatorFactory: LendingNavigatorImpl_Factory,
    private val newLendingScreensUiConfigProvider: i_2<out LpsNewLendingScreensUiConfig>,
) : d_2<LpsWithdrawNavigationHandlerImpl> {

    /**
     * A new handler is constructed on each call, with each navigator and the UI config taken from
     * its source at that moment.
     */
    override fun get(): LpsWithdrawNavigationHandlerImpl =
        LpsWithdrawNavigationHandlerImpl(purposeSurveyNavigator = purposeSurveyNavigatorProvider.get() as LpsPurposeSurveyNavigator,
        offerSelectionNavigator = offerSelectionNavigatorProvider.get() as LpsOfferSelectionNavigator,
        installmentsWithdrawalNavigator = installmentsWithdrawalNavigatorProvider.get() as LpsInstallmentsWithdrawalNavigator,
        lendingNavigator = lendingNavigatorFactory.get() as LendingNavigator, newLendingScreensUiConfig =
        newLendingScreensUiConfigProvider.get() as LpsNewLendingScreensUiConfig)

    public companion object {
        // The arguments are passed on by position, so their order must match the constructor:
        // purpose survey, offer selection, installments withdrawal, lending, then UI config. The
        // UI config comes from LpsUiConfigModule_ProvideNewLendingScreensUiConfigFactory, and the
        // purpose survey navigator comes from LpsPurposeSurveyNavigatorImpl_Factory.
        @JvmStatic
        public fun create(
            lpsPurposeSurveyNavigator: LpsPurposeSurveyNavigatorImpl_Factory,
            lpsOfferSelectionNavigator: LpsOfferSelectionNavigatorImpl_Factory,
            lpsInstallmentsWithdrawalNavigator: LpsInstallmentsWithdrawalNavigatorImpl_Factory,
            lendingNavigator: LendingNavigatorImpl_Factory,
            newLendingScreensUiConfig: LpsUiConfigModule_ProvideNewLendingScreensUiConfigFactory,
        ): LpsWithdrawNavigationHandlerImpl_Factory = LpsWithdrawNavigationHandlerImpl_Factory(
            lpsPurposeSurveyNavigator,
            lpsOfferSelectionNavigator,
            lpsInstallmentsWithdrawalNavigator,
            lendingNavigator,
            newLendingScreensUiConfig,
        )
    }
}
