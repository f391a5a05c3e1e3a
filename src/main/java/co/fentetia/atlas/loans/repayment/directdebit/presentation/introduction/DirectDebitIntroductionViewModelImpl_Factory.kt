/*
 * Builds DirectDebitIntroductionViewModelImpl instances from injected providers and casts each
 * provider's untyped result to the dependency type the view model expects. The navigator, Braze
 * analytics and payment settings come from the constructor providers, and the mapper comes from
 * the mapper factory. The Amplitude analytics is fetched straight from its factory. Each get call
 * produces a fresh view model.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

import co.fentetia.atlas.loans.repayment.common.config.PaymentSettings
import co.fentetia.atlas.loans.repayment.common.config.PaymentSettingsImpl_Factory
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitExternalNavigator
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalytics
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeAnalytics
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitExternalNavigatorImpl_Factory

import ss.d_2
import ss.i_2

class DirectDebitIntroductionViewModelImpl_Factory(
  private val navigatorProvider: i_2,
  private val uiStateMapperFactory: DirectDebitIntroductionUiStateMapperImpl_Factory,
  private val brazeAnalyticsProvider: i_2,
  private val paymentSettingsProvider: i_2,
) : d_2 {
  /**
   * get returns Any, so callers must cast the result; a provider yielding an unexpected type fails
   * here with ClassCastException.
   */
  override fun get(): Any = DirectDebitIntroductionViewModelImpl(
      externalNavigator = navigatorProvider.get() as DirectDebitExternalNavigator,
      amplitudeAnalytics = DirectDebitAmplitudeAnalyticsImpl_Factory.get() as DirectDebitAmplitudeAnalytics,
      uiStateMapper = uiStateMapperFactory.get() as DirectDebitIntroductionUiStateMapper,
      brazeAnalytics = brazeAnalyticsProvider.get() as DirectDebitBrazeAnalytics,
      paymentSettings = paymentSettingsProvider.get() as PaymentSettings
    )

  companion object {
    @JvmStatic
    fun create(
      directDebitExternalNavigator: DirectDebitExternalNavigatorImpl_Factory,
      uiStateMapperFactory: DirectDebitIntroductionUiStateMapperImpl_Factory,
      brazeAnalytics: DirectDebitBrazeAnalyticsImpl_Factory,
      paymentSettings: PaymentSettingsImpl_Factory,
    ): DirectDebitIntroductionViewModelImpl_Factory = DirectDebitIntroductionViewModelImpl_Factory(
        directDebitExternalNavigator, uiStateMapperFactory, brazeAnalytics, paymentSettings
    )
  }
}
