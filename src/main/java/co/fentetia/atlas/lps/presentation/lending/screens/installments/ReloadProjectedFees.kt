/*
 * Reloads projected fees through the same load used after cadence selection.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

internal suspend fun LendingInstallmentsViewModelImpl.reloadProjectedFees() {
    loadProjectedFees()
}
