package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.atlas.tiab.cashin.presentation.config.CashInCategoryListUiConfig
import co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.CashInConfirmDetailsUiModelMapper
import co.fentetia.atlas.tiab.cashin.presentation.validation.CashInInputAccountUiModelMapper
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiMapper
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

/**
 * The mappers, configuration and formatting that CashInCategoryListViewModelImpl builds the
 * category list's state from, in the order its factory passes them.
 */
class CashInCategoryListUiMapperImpl(
    val cashbackUiMapper: CashbackUiMapper,
    val categoryOptionsUiMapper: CategoryOptionsUiMapper,
    val categoryListUiConfig: CashInCategoryListUiConfig,
    val moneyFormatter: AtlasMoneyFormatter,
    val amountToPayUiMapper: AmountToPayUiMapper,
    val featureFlag: CashInV3FeatureFlag,
    val defaultSelectionUiMapper: DefaultSelectionUiMapper,
    val inputAccountUiModelMapper: CashInInputAccountUiModelMapper,
    val confirmDetailsUiModelMapper: CashInConfirmDetailsUiModelMapper,
    val amountFormatPattern: MoneyAmountFormatPattern,
) : CashInCategoryListUiMapper
