/*
 * Builds CashInCategoryListViewModelImpl on demand from ten injected sources plus two use cases it
 * creates itself. Each get() call resolves every dependency through its own factory or provider at
 * that moment, then passes them all straight to the view model constructor. Nothing is cached in
 * this class, so each call yields a separate view model.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.atlas.tiab.cashin.domain.category.GetCashInCategoryListDataUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.category.GetDefaultValueForRequireDataFieldUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.category.GetQrFeesUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.category.PollCashbackRedemptionStatusUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.validation.MapCashInRequiredInputUseCaseImpl
import co.fentetia.atlas.tiab.cashin.presentation.channel.analytics.CashInChannelAnalyticsImpl_Factory
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.domain.SaveOrShareBitmapUseCaseImpl_Factory
import ns.d_2
import ns.e_2

/**
 * The constructor only stores the ten sources; no dependency is resolved until get() is called.
 */
class CashInCategoryListViewModelImpl_Factory(
    private val cashInCategoryListAnalyticsLoggerFactory: CashInCategoryListAnalyticsLoggerImpl_Factory,
    private val cashInCategoryListUiMapperFactory: CashInCategoryListUiMapperImpl_Factory,
    private val cashInV3FeatureFlagProvider: e_2<CashInV3FeatureFlag>,
    private val cashInChannelAnalyticsFactory: CashInChannelAnalyticsImpl_Factory,
    private val getCashInCategoryListDataUseCaseFactory: GetCashInCategoryListDataUseCaseImpl_Factory,
    private val getPaymentInstructionsUseCaseFactory: GetPaymentInstructionsUseCaseImpl_Factory,
    private val getQrFeesUseCaseFactory: GetQrFeesUseCaseImpl_Factory,
    private val pollCashbackRedemptionStatusUseCaseFactory: PollCashbackRedemptionStatusUseCaseImpl_Factory,
    private val saveOrShareBitmapUseCaseFactory: SaveOrShareBitmapUseCaseImpl_Factory,
    private val moneyAmountFormatPatternProvider: e_2<MoneyAmountFormatPattern>,
) : d_2<CashInCategoryListViewModelImpl> {
  /**
   * The twelve arguments are positional and must keep the view model constructor's parameter
   * order. The required-data default-value use case and the required-input mapper have no factory
   * here and are built with no arguments.
   */
  override fun `get`(): CashInCategoryListViewModelImpl =
      CashInCategoryListViewModelImpl(cashInCategoryListAnalyticsLoggerFactory.get(),
          cashInCategoryListUiMapperFactory.get(), cashInV3FeatureFlagProvider.get(),
          cashInChannelAnalyticsFactory.get(), GetDefaultValueForRequireDataFieldUseCaseImpl(),
          getCashInCategoryListDataUseCaseFactory.get(), MapCashInRequiredInputUseCaseImpl(),
          getPaymentInstructionsUseCaseFactory.get(), getQrFeesUseCaseFactory.get(),
          pollCashbackRedemptionStatusUseCaseFactory.get(), saveOrShareBitmapUseCaseFactory.get(),
          moneyAmountFormatPatternProvider.get())

  public companion object
}
