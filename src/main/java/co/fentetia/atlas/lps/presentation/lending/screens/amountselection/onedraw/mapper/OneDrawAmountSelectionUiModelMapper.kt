package co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw.mapper

import co.fentetia.atlas.lps.presentation.config.LpsOfferSelectionUiConfig

/**
 * The amount format of the offer selection config. Anvil binds OneDrawAmountSelectionUiModelMapperImpl to it within ActivityScope.
 */
interface OneDrawAmountSelectionUiModelMapper {
    val amountFormat: LpsOfferSelectionUiConfig.AmountFormat
}
