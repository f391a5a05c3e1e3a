/*
 * Declares how a list of draw amounts, a product type, an optional preset amount and an optional
 * cash-needed amount become the amount selection UI model.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.onedraw.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.lending.screens.draw.onedraw.OneDrawAmountSelectionUiModel
import co.fentetia.common.core.domain.models.Money

interface OneDrawAmountSelectionUiModelMapper {
    fun createUiModel(amounts: List<Money>, productType: ProductType, preSelectedAmount: Money?, cashNeededAmount: Money?): OneDrawAmountSelectionUiModel
}
