package co.fentetia.atlas.lps.presentation.documentviewer.presentation.mapper

/**
 * Marker type bound by injection. mapToUiState lives on the implementation.
 */
interface DocumentViewerUiStateMapper
