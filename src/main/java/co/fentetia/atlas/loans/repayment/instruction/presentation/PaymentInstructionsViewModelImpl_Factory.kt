/*
 * Dagger factory that keeps one Provider per injected dependency and builds a
 * PaymentInstructionsViewModelImpl on demand. get resolves every provider and adds two
 * collaborators it constructs itself: a barcode bitmap generator and an LPS details mapper. The
 * companion's create is the static entry point that wraps a set of providers in a new factory.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import co.fentetia.atlas.loans.repayment.common.presentation.MPesaInstructionsFlowNavigator
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.loans.repayment.instruction.presentation.analytics.PaymentInstructionsAnalytics
import co.fentetia.atlas.loans.repayment.instruction.presentation.mapper.LpsPaymentDetailsUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.ui.config.PaymentInstructionsUiConfig
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCase
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGeneratorImpl
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.support.navigator.HelpCenterNavigator

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Holds providers only, so no dependency is resolved until get is called. The two collaborators
 * that get constructs itself are not among these providers.
 */
public class PaymentInstructionsViewModelImpl_Factory(
  private val paymentNavigator: Provider<PaymentFlowNavigatorAtlas>,
  private val webViewNavigator: Provider<WebViewNavigator>,
  private val mPesaPaymentNavigator: Provider<MPesaInstructionsFlowNavigator>,
  private val analytics: Provider<PaymentInstructionsAnalytics>,
  private val helpCenterNavigator: Provider<HelpCenterNavigator>,
  private val repaymentAnalytics: Provider<RepaymentAnalytics>,
  private val paymentDetailsResourcesFactory: Provider<PaymentDetailsResourcesFactory>,
  private val uiConfig: Provider<PaymentInstructionsUiConfig>,
  private val getRepaymentScheduleUseCase: Provider<LpsGetRepaymentScheduleUseCase>,
  private val customTabsNavigator: Provider<CustomTabsNavigator>,
  private val homeNavigator: Provider<HomeNavigator>,
) : Factory<PaymentInstructionsViewModelImpl> {
  /**
   * Each call builds a new view model and calls get on every provider, so whether a dependency is
   * shared depends on how its provider is scoped. Arguments are positional and must follow the
   * constructor's order: the new BarcodeBitmapGeneratorImpl goes sixth and the new
   * LpsPaymentDetailsUiModelMapperImpl ninth, out of thirteen.
   */
  public override fun `get`(): PaymentInstructionsViewModelImpl =
      PaymentInstructionsViewModelImpl(paymentNavigator.get(), webViewNavigator.get(),
      mPesaPaymentNavigator.get(), analytics.get(), helpCenterNavigator.get(),
      BarcodeBitmapGeneratorImpl(), repaymentAnalytics.get(), paymentDetailsResourcesFactory.get(),
      LpsPaymentDetailsUiModelMapperImpl(), uiConfig.get(), getRepaymentScheduleUseCase.get(),
      customTabsNavigator.get(), homeNavigator.get())

  public companion object {
    // JvmStatic lets Java code call create on the factory class directly instead of through
    // Companion. The eleven providers are forwarded in constructor order.
    @JvmStatic
    public fun create(
      paymentNavigator: Provider<PaymentFlowNavigatorAtlas>,
      webViewNavigator: Provider<WebViewNavigator>,
      mPesaPaymentNavigator: Provider<MPesaInstructionsFlowNavigator>,
      analytics: Provider<PaymentInstructionsAnalytics>,
      helpCenterNavigator: Provider<HelpCenterNavigator>,
      repaymentAnalytics: Provider<RepaymentAnalytics>,
      paymentDetailsResourcesFactory: Provider<PaymentDetailsResourcesFactory>,
      uiConfig: Provider<PaymentInstructionsUiConfig>,
      getRepaymentScheduleUseCase: Provider<LpsGetRepaymentScheduleUseCase>,
      customTabsNavigator: Provider<CustomTabsNavigator>,
      homeNavigator: Provider<HomeNavigator>,
    ): PaymentInstructionsViewModelImpl_Factory =
        PaymentInstructionsViewModelImpl_Factory(paymentNavigator, webViewNavigator,
        mPesaPaymentNavigator, analytics, helpCenterNavigator, repaymentAnalytics,
        paymentDetailsResourcesFactory, uiConfig, getRepaymentScheduleUseCase, customTabsNavigator,
        homeNavigator)
  }
}
