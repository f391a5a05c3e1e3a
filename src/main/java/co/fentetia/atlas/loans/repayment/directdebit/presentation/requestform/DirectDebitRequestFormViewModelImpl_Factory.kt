/*
 * Builds DirectDebitRequestFormViewModelImpl for Dagger. The factory keeps one source per
 * constructor dependency except the IO dispatcher. Each get() resolves every source and passes the
 * results to newInstance, so every call yields a new view model. The dispatcher is fetched from
 * CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher() on every get() instead of being
 * stored. create builds the factory from implementation factories, and newInstance is the only
 * place that calls the constructor.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.loans.core.loanflow.LoanFlowInteractor
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigator
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigatorImpl_Factory
import co.fentetia.atlas.userprofile.domain.GetUserNameUseCase
import co.fentetia.atlas.userprofile.domain.GetUserNameUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The providers declared with out accept providers of any subtype, while getUserNameUseCase is
 * held as the concrete GetUserNameUseCaseImpl_Factory.
 */
class DirectDebitRequestFormViewModelImpl_Factory(
  private val navigator: @JvmSuppressWildcards Provider<out DirectDebitInternalNavigator>,
  private val uiStateMapper: @JvmSuppressWildcards Provider<out DirectDebitRequestFormUiStateMapper>,
  private val actionableErrorNavigator: Provider<ActionableErrorNavigator>,
  private val loanFlowInteractor: Provider<out LoanFlowInteractor>,
  private val getUserNameUseCase: GetUserNameUseCaseImpl_Factory,
  private val securitySettings: Provider<out co.fentetia.preferences.SecuritySettings>
) : Factory<DirectDebitRequestFormViewModelImpl> {
  /**
   * Arguments follow the order of newInstance's parameters, which mirrors the constructor.
   */
  override fun get(): DirectDebitRequestFormViewModelImpl = newInstance(navigator.get(),
      uiStateMapper.get(), actionableErrorNavigator.get(), loanFlowInteractor.get(),
      getUserNameUseCase.get(), securitySettings.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  companion object {
    // @JvmStatic lets Java callers reach create and newInstance as static methods on the factory
    // class.
    @JvmStatic
    fun create(navigator: DirectDebitInternalNavigatorImpl_Factory,
        uiStateMapper: DirectDebitRequestFormUiStateMapperImpl_Factory,
        actionableErrorNavigator: Provider<ActionableErrorNavigator>,
        loanFlowInteractor: LoanFlowInteractorAtlas_Factory,
        getUserNameUseCase: GetUserNameUseCaseImpl_Factory,
        securitySettings: SecuritySettingsImpl_Factory):
        DirectDebitRequestFormViewModelImpl_Factory = DirectDebitRequestFormViewModelImpl_Factory(navigator,
        uiStateMapper, actionableErrorNavigator, loanFlowInteractor, getUserNameUseCase,
        securitySettings)

    // Takes instances that are already resolved, so code holding the dependencies can build the
    // view model without any providers.
    @JvmStatic
    fun newInstance(navigator: DirectDebitInternalNavigator,
        uiStateMapper: DirectDebitRequestFormUiStateMapper,
        actionableErrorNavigator: ActionableErrorNavigator, loanFlowInteractor:
        LoanFlowInteractor, getUserNameUseCase: GetUserNameUseCase, securitySettings:
        co.fentetia.preferences.SecuritySettings, ioDispatcher: CoroutineDispatcher): DirectDebitRequestFormViewModelImpl =
        DirectDebitRequestFormViewModelImpl(navigator, uiStateMapper, actionableErrorNavigator,
        loanFlowInteractor, getUserNameUseCase, securitySettings, ioDispatcher)
  }
}
