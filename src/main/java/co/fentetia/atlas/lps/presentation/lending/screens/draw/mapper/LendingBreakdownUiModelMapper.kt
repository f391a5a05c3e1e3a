package co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper

/**
 * Anvil binds LendingBreakdownUiModelMapperImpl to this type in the ActivityScope component.
 */
interface LendingBreakdownUiModelMapper {
}
