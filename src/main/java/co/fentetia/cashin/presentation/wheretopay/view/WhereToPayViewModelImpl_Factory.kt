/*
 * Builds a WhereToPayViewModelImpl by taking one dependency from each provider it holds and
 * passing them positionally to the view model's constructor. Six of these dependencies come from
 * providers given at construction. The analytics object comes from the shared
 * WhereToPayAnalytics_Factory.INSTANCE instead of a field.
 */
package co.fentetia.cashin.presentation.wheretopay.view

import co.fentetia.cashin.analytics.WhereToPayAnalytics_Factory
import co.fentetia.cashin.analytics.braze.WhereToPayBrazeAnalyticsImpl_Factory
import co.fentetia.cashin.domain.CashInResourceProviderImpl_Factory
import co.fentetia.cashin.domain.usecase.BuildPaymentOptionsUseCaseImpl_Factory
import co.fentetia.cashin.presentation.optionlist.navigation.PaymentOptionListNavigatorImpl_Factory
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigatorImpl_Factory
import co.fentetia.cashin.uxcam.WhereToPayUxCamEventLoggerImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator

import ns.Factory
import ns.Provider2

/**
 * Only actionableErrorNavigatorProvider is typed as a generic Provider2; every other field is a
 * concrete factory class.
 */
public class WhereToPayViewModelImpl_Factory(
  public val paymentOptionsUseCaseProvider: BuildPaymentOptionsUseCaseImpl_Factory,
  public val paymentOptionListNavigatorProvider: PaymentOptionListNavigatorImpl_Factory,
  public val paymentInstructionsNavigatorProvider: PaymentInstructionsNavigatorImpl_Factory,
  public val actionableErrorNavigatorProvider: Provider2<ActionableErrorNavigator>,
  public val cashInResourceProviderProvider: CashInResourceProviderImpl_Factory,
  public val brazeAnalyticsProvider: WhereToPayBrazeAnalyticsImpl_Factory,
  public val uxCamEventLoggerFactory: WhereToPayUxCamEventLoggerImpl_Factory,
) : Factory<WhereToPayViewModelImpl> {
  /**
   * Each call constructs a new view model, and the arguments are resolved left to right. Their
   * positions must follow the constructor's parameter order, with the analytics value sixth,
   * between the resource provider and the Braze analytics.
   */
  public override fun `get`(): WhereToPayViewModelImpl = WhereToPayViewModelImpl(
      paymentOptionsUseCaseProvider.get(),
      paymentOptionListNavigatorProvider.get(),
      paymentInstructionsNavigatorProvider.get(),
      actionableErrorNavigatorProvider.get(),
      cashInResourceProviderProvider.get(),
      WhereToPayAnalytics_Factory.INSTANCE.get(),
      brazeAnalyticsProvider.get(),
      uxCamEventLoggerFactory.get(),
  )

  public companion object
}
