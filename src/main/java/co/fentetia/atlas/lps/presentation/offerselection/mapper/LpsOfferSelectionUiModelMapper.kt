package co.fentetia.atlas.lps.presentation.offerselection.mapper

/**
 * Anvil binds LpsOfferSelectionUiModelMapperImpl to this type in the activity scope.
 */
interface LpsOfferSelectionUiModelMapper
