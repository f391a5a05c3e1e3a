/*
 * Builds InAppPaymentInstructionsViewModelImpl through the i_2/d_2 provider types. get() takes the
 * error navigator, use case and home navigator from the providers it holds and takes analytics
 * from PaymentInstructionsAnalyticsImpl_Factory's static get(). It then passes all four to
 * newInstance, which calls the constructor in its parameter order.
 */
package co.fentetia.cashin.presentation.paymentinstructions.inapppayments

import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.cashin.analytics.PaymentInstructionsAnalytics
import co.fentetia.cashin.analytics.PaymentInstructionsAnalyticsImpl_Factory
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCase
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCaseImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.navigation.presentation.HomeNavigator
import ns.d_2
import ns.i_2

public class InAppPaymentInstructionsViewModelImpl_Factory(
  private val navigatorProvider: i_2<ActionableErrorNavigator>,
  private val useCaseProvider: GetPaymentInstructionsUseCaseImpl_Factory,
  private val homeNavigatorProvider: HomeNavigatorImpl_Factory,
) : d_2<InAppPaymentInstructionsViewModelImpl> {
  /**
   * Each call builds a new view model and asks every provider again, while the analytics source is
   * fixed and can't be replaced through this constructor.
   */
  override fun `get`(): InAppPaymentInstructionsViewModelImpl =
      newInstance(navigatorProvider.get(), PaymentInstructionsAnalyticsImpl_Factory.`get`(),
      useCaseProvider.get(), homeNavigatorProvider.get())

  public companion object {
    // @JvmStatic lets Java code call newInstance directly with ready-made dependencies, without
    // going through the providers.
    @JvmStatic
    public fun newInstance(errorNavigator: ActionableErrorNavigator,
        analytics: PaymentInstructionsAnalytics, getPaymentInstructionsUseCase:
        GetPaymentInstructionsUseCase, homeNavigator: HomeNavigator):
        InAppPaymentInstructionsViewModelImpl = InAppPaymentInstructionsViewModelImpl(errorNavigator,
        analytics, getPaymentInstructionsUseCase, homeNavigator)
  }
}
