package co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw.mapper

import co.fentetia.atlas.lps.presentation.config.LpsOfferSelectionUiConfig

/**
 * Empty contract. Anvil binds OneDrawAmountSelectionUiModelMapperImpl to it within ActivityScope.
 */
interface OneDrawAmountSelectionUiModelMapper {
    val amountFormat: LpsOfferSelectionUiConfig.AmountFormat
}
