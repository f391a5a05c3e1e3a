/*
 * Builds CashInCategoryListUiMapperImpl instances from injected sources for the mapper's
 * dependencies. The constructor keeps each source in a public field typed by the value that source
 * yields. get() then asks every stored source for its value on each call and hands the results to
 * the mapper's constructor by position. Nothing is cached here, so repeated get() calls each build
 * a new mapper, with whatever values the sources return at that moment.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.atlas.tiab.cashin.presentation.config.CashInCategoryListUiConfig
import co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.CashInConfirmDetailsUiModelMapper
import co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.CashInConfirmDetailsUiModelMapperImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.validation.CashInInputAccountUiModelMapper
import co.fentetia.atlas.tiab.cashin.presentation.validation.CashInInputAccountUiModelMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiMapper
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiMapperImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.configs.cashin.CashInModule_ProvideCashInCategoryListUiConfigFactory
import ns.d_2
import ns.e_2
import ns.i_2

/**
 * The parameter order here does not have to match the mapper's constructor. get() reorders the
 * values itself and slots the formatter in fourth place.
 */
class CashInCategoryListUiMapperImpl_Factory(
  cashbackUiMapperProvider: CashbackUiMapperImpl_Factory,
  categoryOptionsUiMapperProvider: CategoryOptionsUiMapperImpl_Factory,
  cashInCategoryListUiConfigProvider: CashInModule_ProvideCashInCategoryListUiConfigFactory,
  // Not stored: the formatter is created directly in get().
  @Suppress("UNUSED_PARAMETER") atlasMoneyFormatterProvider: AtlasMoneyFormatter_Factory,
  amountToPayUiMapperProvider: AmountToPayUiMapperImpl_Factory,
  cashInV3FeatureFlagProvider: e_2<CashInV3FeatureFlag>,
  defaultSelectionUiMapperProvider: DefaultSelectionUiMapperImpl_Factory,
  cashInInputAccountUiModelMapperProvider: CashInInputAccountUiModelMapperImpl_Factory,
  cashInConfirmDetailsUiModelMapperProvider: CashInConfirmDetailsUiModelMapperImpl_Factory,
  moneyAmountFormatPatternProvider: e_2<MoneyAmountFormatPattern>,
) : d_2<CashInCategoryListUiMapperImpl> {
  @JvmField
  val cashbackUiMapperProvider: i_2<out CashbackUiMapper> = cashbackUiMapperProvider

  @JvmField
  val categoryOptionsUiMapperProvider: i_2<out CategoryOptionsUiMapper> =
      categoryOptionsUiMapperProvider

  @JvmField
  val cashInCategoryListUiConfigProvider: i_2<out CashInCategoryListUiConfig> =
      cashInCategoryListUiConfigProvider

  @JvmField
  val amountToPayUiMapperProvider: i_2<out AmountToPayUiMapper> = amountToPayUiMapperProvider

  @JvmField
  val cashInV3FeatureFlagProvider: i_2<out CashInV3FeatureFlag> = cashInV3FeatureFlagProvider

  @JvmField
  val defaultSelectionUiMapperProvider: i_2<out DefaultSelectionUiMapper> =
      defaultSelectionUiMapperProvider

  @JvmField
  val cashInInputAccountUiModelMapperProvider: i_2<out CashInInputAccountUiModelMapper> =
      cashInInputAccountUiModelMapperProvider

  @JvmField
  val cashInConfirmDetailsUiModelMapperProvider: i_2<out CashInConfirmDetailsUiModelMapper> =
      cashInConfirmDetailsUiModelMapperProvider

  @JvmField
  val moneyAmountFormatPatternProvider: i_2<out MoneyAmountFormatPattern> =
      moneyAmountFormatPatternProvider

  /**
   * Resolves the nine stored sources left to right, so any side effects in those sources run in
   * this order. Values are passed by position, so moving an argument here changes which
   * constructor parameter receives it.
   */
  override fun `get`(): CashInCategoryListUiMapperImpl =
      CashInCategoryListUiMapperImpl(cashbackUiMapperProvider.get(), categoryOptionsUiMapperProvider.get(),
      cashInCategoryListUiConfigProvider.get(), AtlasMoneyFormatter(),
      amountToPayUiMapperProvider.get(), cashInV3FeatureFlagProvider.get(),
      defaultSelectionUiMapperProvider.get(), cashInInputAccountUiModelMapperProvider.get(),
      cashInConfirmDetailsUiModelMapperProvider.get(), moneyAmountFormatPatternProvider.get())

  public companion object
}
