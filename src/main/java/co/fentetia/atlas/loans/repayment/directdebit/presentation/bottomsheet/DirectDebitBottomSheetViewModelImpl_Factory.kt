/*
 * Builds DirectDebitBottomSheetViewModelImpl instances. Four dependencies come from providers held
 * by the constructor. The analytics implementation and the IO dispatcher come from static factory
 * calls inside get(), so this class cannot swap them. newInstance is a static entry point that
 * forwards to the constructor.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitExternalNavigator
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProvider
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitExternalNavigatorImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import ss.d_2
import ss.i_2

class DirectDebitBottomSheetViewModelImpl_Factory(
  private val navigatorProvider: i_2<out DirectDebitExternalNavigator>,
  private val mapperProvider: i_2<out DirectDebitBottomSheetUiModelMapper>,
  private val repaymentFlowTypeProvider: i_2<out RepaymentFlowTypeProvider>,
  private val loanFlowInteractorFactory: LoanFlowInteractorAtlas_Factory,
) : d_2<DirectDebitBottomSheetViewModelImpl> {
  /**
   * Creates a new view model on each call and reads every provider again. The analytics object is
   * passed third, between the mapper and the repayment flow type provider, so the argument order
   * must match the view model constructor.
   */
  public override fun `get`(): DirectDebitBottomSheetViewModelImpl =
      DirectDebitBottomSheetViewModelImpl(navigatorProvider.`get`(), mapperProvider.`get`(),
      DirectDebitAmplitudeAnalyticsImpl_Factory.`get`(), repaymentFlowTypeProvider.`get`(),
      loanFlowInteractorFactory.`get`(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  public companion object {
    // Forwards its four arguments to the constructor unchanged and in the same order.
    @JvmStatic
    public fun newInstance(
      directDebitExternalNavigator: DirectDebitExternalNavigatorImpl_Factory,
      directDebitBottomSheetUiModelMapper: DirectDebitBottomSheetUiModelMapperImpl_Factory,
      repaymentFlowTypeProvider: RepaymentFlowTypeProviderImpl_Factory,
      loanFlowInteractorFactory: LoanFlowInteractorAtlas_Factory,
    ): DirectDebitBottomSheetViewModelImpl_Factory =
        DirectDebitBottomSheetViewModelImpl_Factory(directDebitExternalNavigator, directDebitBottomSheetUiModelMapper,
        repaymentFlowTypeProvider, loanFlowInteractorFactory)
  }
}
