/*
 * Builds an EnterCashInAmountViewModelImpl by filling its constructor in order. The currency,
 * validator, feature flag, mapper, navigator and UXCam logger each come from their provider's
 * get(). Analytics comes from the shared EnterAmountAnalyticsImpl_Factory.INSTANCE, and the money
 * formatter is a new AtlasMoneyFormatter.
 */
package co.fentetia.cashin.presentation.enteramount.view

import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import co.fentetia.atlas.tiab.cashin.navigation.WhereToPayNavigatorImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashin.analytics.EnterAmountAnalyticsImpl_Factory
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.cashin.uxcam.EnterCashInAmountUxCamEventLoggerImpl_Factory
import ns.Factory
import ns.InstanceFactory

class EnterCashInAmountViewModelImpl_Factory(
  private val currencyProvider: CurrencyModule_ProvidesCurrencyFactory,
  private val amountValidatorProvider: AmountValidatorImpl_Factory,
  private val featureFlagProvider: InstanceFactory<CashInV3FeatureFlag>,
  private val uiStateMapperProvider: EnterCashInAmountUiStateMapperImpl_Factory,
  private val navigatorProvider: WhereToPayNavigatorImpl_Factory,
  moneyFormatterProvider: AtlasMoneyFormatter_Factory,
  private val uxCamEventLoggerProvider: EnterCashInAmountUxCamEventLoggerImpl_Factory,
) : Factory<EnterCashInAmountViewModelImpl> {
  /**
   * Nothing is cached, so each call returns a new view model, and each one needs its own
   * updateParameters call before use.
   */
  override fun get(): EnterCashInAmountViewModelImpl =
      EnterCashInAmountViewModelImpl(currencyProvider.get(), amountValidatorProvider.get(), featureFlagProvider.get(),
      uiStateMapperProvider.get(), navigatorProvider.get(), EnterAmountAnalyticsImpl_Factory.INSTANCE.get(),
      AtlasMoneyFormatter(), uxCamEventLoggerProvider.get())

  companion object
}
