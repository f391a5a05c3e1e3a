package co.fentetia.atlas.lps.presentation.linedetails.mapper

/**
 * Marker type that the borrowing-details mapper is bound to for injection.
 */
interface LpsLineDetailsBorrowingDetailsModelMapper
