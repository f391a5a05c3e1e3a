/*
 * Memberless type that the details screen mapper is bound to.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper

interface LpsBorrowingHistoryDetailsUiModelMapper
