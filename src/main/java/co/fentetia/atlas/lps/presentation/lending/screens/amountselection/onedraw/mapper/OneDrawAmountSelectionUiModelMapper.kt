package co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw.mapper

/**
 * Empty contract. Anvil binds OneDrawAmountSelectionUiModelMapperImpl to it within ActivityScope.
 */
interface OneDrawAmountSelectionUiModelMapper {
}
