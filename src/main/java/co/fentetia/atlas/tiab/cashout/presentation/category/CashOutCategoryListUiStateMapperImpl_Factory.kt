/*
 * Creates CashOutCategoryListUiStateMapperImpl instances by pulling each collaborator from its
 * provider on every get call, so each call yields a new mapper. The category, confirmation and
 * config providers are stored as untyped Provider<*> and cast back to their interface types on
 * use. The money formatter is constructed directly.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category

import co.fentetia.atlas.tiab.cashout.presentation.config.CashoutCategoryListUiConfig
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapper
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapper
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiMapper
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiMapperImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.configs.cashout.CashOutModule_ProvideTiabCashoutCategoryListUiConfigFactory
import providers.Factory
import providers.Provider

class CashOutCategoryListUiStateMapperImpl_Factory(categoryOptionsMapperProvider: CategoryOptionsUiMapperImpl_Factory,
    confirmDetailsMapperProvider: ConfirmDetailsUiStateMapperImpl_Factory,
    private val inputAccountMapperProvider: InputAccountUiStateMapperImpl_Factory,
    moneyFormatterProvider: AtlasMoneyFormatter_Factory,
    uiConfigProvider: CashOutModule_ProvideTiabCashoutCategoryListUiConfigFactory) : Factory<CashOutCategoryListUiStateMapperImpl> {
  /**
   * Widening to Provider<*> drops the concrete factory type, so get needs an explicit cast to
   * CategoryOptionsUiMapper.
   */
  private val categoryOptionsMapperProvider: Provider<*> =
      categoryOptionsMapperProvider

  private val confirmDetailsMapperProvider: Provider<*> =
      confirmDetailsMapperProvider

  private val uiConfigProvider: Provider<*> = uiConfigProvider

  /**
   * Providers are queried in constructor argument order, and a provider returning an incompatible
   * type fails at its cast. A new AtlasMoneyFormatter is created on each call, satisfying the cast
   * the mapper performs on its formatter.
   */
  override fun `get`(): CashOutCategoryListUiStateMapperImpl {
    return CashOutCategoryListUiStateMapperImpl(categoryOptionsMapperProvider.get() as CategoryOptionsUiMapper,
        confirmDetailsMapperProvider.get() as ConfirmDetailsUiStateMapper,
        inputAccountMapperProvider.get() as InputAccountUiStateMapper,
        AtlasMoneyFormatter(),
        uiConfigProvider.get() as CashoutCategoryListUiConfig)
  }

  companion object
}
