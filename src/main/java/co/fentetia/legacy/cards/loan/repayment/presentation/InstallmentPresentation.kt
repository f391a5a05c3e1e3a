/*
 * Display-ready strings for one installment row, the colour for its days-left label, and the
 * domain Installment the strings were built from.
 */
package co.fentetia.legacy.cards.loan.repayment.presentation

import co.fentetia.legacy.cards.loan.repayment.domain.model.Installment
import co.fentetia.legacy.cards.loan.repayment.presentation.mapper.ColorForDaysLeftText

data class InstallmentPresentation(
    val date: String,
    val month: String,
    val amount: String,
    val daysLeft: String,
    val colorForDaysLeftText: ColorForDaysLeftText,
    val originalInstallment: Installment
)
