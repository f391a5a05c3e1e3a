/*
 * Marker type under which the confirm-details mapper is bound for injection.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails

interface ConfirmDetailsUiStateMapper
