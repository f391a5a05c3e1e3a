/*
 * Holds five static setters that each assign one injected field of a given PtpLoanCardView. The
 * class stays abstract and defines no injectMembers body of its own.
 */
package co.fentetia.atlas.loans.card

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.loans.card.delegates.LoanCardEventHandlerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.ptp.cards.presentation.PtpLoanCardContentFactoryImpl
import ms.MembersInjector

abstract class PtpLoanCardView_MembersInjector : MembersInjector<PtpLoanCardView> {

  companion object {
    @JvmStatic
    fun injectActionableErrorNavigator(
        instance: PtpLoanCardView,
        actionableErrorNavigator: ActionableErrorNavigator,
    ) {
      instance.actionableErrorNavigator = actionableErrorNavigator
    }

    /**
     * Takes the concrete PtpLoanCardContentFactoryImpl and assigns it to a field declared with the
     * PtpLoanCardContentFactory type.
     */
    @JvmStatic
    fun injectContentFactory(instance: PtpLoanCardView, contentFactory: PtpLoanCardContentFactoryImpl) {
      instance.contentFactory = contentFactory
    }

    /**
     * As with the other Impl parameters, a HomeNavigatorImpl is accepted and stored in the
     * HomeNavigator-typed field.
     */
    @JvmStatic
    fun injectHomeNavigator(instance: PtpLoanCardView, homeNavigator: HomeNavigatorImpl) {
      instance.homeNavigator = homeNavigator
    }

    @JvmStatic
    fun injectLoanCardEventHandler(instance: PtpLoanCardView, loanCardEventHandler: LoanCardEventHandlerImpl) {
      instance.loanCardEventHandler = loanCardEventHandler
    }

    @JvmStatic
    fun injectViewModelFactory(instance: PtpLoanCardView, viewModelFactory: ViewModelProvider.Factory) {
      instance.viewModelFactory = viewModelFactory
    }
  }
}
