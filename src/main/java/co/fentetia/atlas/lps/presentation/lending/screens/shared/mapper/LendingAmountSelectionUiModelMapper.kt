/*
 * Declares how a selected amount, an optional preselected amount and the offered amounts become
 * the UI model for choosing an amount.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.shared.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.lending.screens.shared.model.LendingAmountSelectionUiModel
import co.fentetia.common.core.domain.models.Money

interface LendingAmountSelectionUiModelMapper {

    /**
     * Either amount may be null; the shown implementation then fills it from the offered amounts.
     */
    fun createUiModel(
        selectedAmount: Money?,
        preSelectedAmount: Money?,
        amounts: List<Money>,
        productType: ProductType
    ): LendingAmountSelectionUiModel
}
