package co.fentetia.atlas.lps.presentation.lending.screens.draw.onedraw.mapper

/**
 * Bound to OneDrawAmountSelectionUiModelMapperImpl in ActivityScope.
 */
interface OneDrawAmountSelectionUiModelMapper
