/*
 * Editing the plan reloads installment options for the given selected date.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

import java.util.Date

internal suspend fun LendingInstallmentsViewModelImpl.editPlanClicked(selectedDate: Date) {
    loadInstallmentOptions(selectedDate)
}
