/*
 * Builds a PaymentInstructionMpesaXpressViewModelImpl from seven providers. Each get() call asks
 * every provider for an instance, in constructor order, and casts it to the type the view model's
 * constructor expects before passing it in. The constructor accepts typed factories for some
 * dependencies but stores all seven as untyped Provider<*>. Type checking therefore happens only
 * at the casts inside get().
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCase
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.domain.MpesaXpressPaymentUseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.instruction.domain.MpesaXpressPaymentUseCase
import co.fentetia.atlas.loans.repayment.instruction.presentation.analytics.PaymentInstructionsMpesaXpressAnalytics
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.preferences.SecuritySettings
import ns.Factory
import ns.Provider

class PaymentInstructionMpesaXpressViewModelImpl_Factory(
  fetchPaymentChannelDetailsUseCaseProvider: FetchPaymentChannelDetailsV2UseCaseImpl_Factory,
  paymentFlowNavigatorProvider: PaymentFlowNavigatorAtlasImpl_Factory,
  homeNavigatorProvider: HomeNavigatorImpl_Factory,
  mpesaXpressPaymentUseCaseProvider: MpesaXpressPaymentUseCaseImpl_Factory,
  analyticsProvider: Provider<*>,
  actionableErrorNavigatorProvider: Provider<*>,
  securitySettingsProvider: SecuritySettingsImpl_Factory,
) : Factory<PaymentInstructionMpesaXpressViewModelImpl> {
  /**
   * Held as Provider<*> rather than as the factory type, so only its get() result is used; the
   * cast in get() restores the concrete type.
   */
  private val fetchPaymentChannelDetailsUseCaseProvider: Provider<*> =
    fetchPaymentChannelDetailsUseCaseProvider
  private val paymentFlowNavigatorProvider: Provider<*> = paymentFlowNavigatorProvider
  private val homeNavigatorProvider: Provider<*> = homeNavigatorProvider
  private val mpesaXpressPaymentUseCaseProvider: Provider<*> = mpesaXpressPaymentUseCaseProvider
  private val analyticsProvider: Provider<*> = analyticsProvider
  private val actionableErrorNavigatorProvider: Provider<*> = actionableErrorNavigatorProvider
  private val securitySettingsProvider: Provider<*> = securitySettingsProvider

  /**
   * Nothing is cached here: each call produces a new view model and calls get() once on every
   * provider. If a provider returns an object of another type, the matching cast throws
   * ClassCastException before the view model is built.
   */
  public override fun `get`(): PaymentInstructionMpesaXpressViewModelImpl =
      PaymentInstructionMpesaXpressViewModelImpl(
        fetchPaymentChannelDetailsUseCaseProvider.get() as FetchPaymentChannelDetailsV2UseCase,
        paymentFlowNavigatorProvider.get() as PaymentFlowNavigatorAtlas,
        homeNavigatorProvider.get() as HomeNavigator,
        mpesaXpressPaymentUseCaseProvider.get() as MpesaXpressPaymentUseCase,
        analyticsProvider.get() as PaymentInstructionsMpesaXpressAnalytics,
        actionableErrorNavigatorProvider.get() as ActionableErrorNavigator,
        securitySettingsProvider.get() as SecuritySettings)

  public companion object
}
