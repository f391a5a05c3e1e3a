/*
 * Moves on from cadence selection by loading the projected fees.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

internal suspend fun LendingInstallmentsViewModelImpl.continueFromCadenceSelection() {
    loadProjectedFees()
}
