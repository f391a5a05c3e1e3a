package co.fentetia.atlas.lps.presentation.linedetails.mapper

/**
 * Marker type that the borrowing-history mapper is bound to for injection.
 */
interface LpsBorrowingHistoryUiModelMapper
