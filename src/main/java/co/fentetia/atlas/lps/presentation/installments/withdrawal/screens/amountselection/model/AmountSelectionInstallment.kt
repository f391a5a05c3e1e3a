/*
 * Describes one installment option as display-ready text plus its id, cycle count and titled
 * detail rows.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model

import co.fentetia.m3.theme.models.DisplayText
import java.io.Serializable

/**
 * Java serialization writes every DisplayText and detail along with it, so those values must be
 * serializable too.
 */
data class AmountSelectionInstallment(
    val installmentId: Int,
    val amount: DisplayText,
    val frequency: DisplayText,
    val lowestPaymentInfo: DisplayText?,
    val paymentsQuantity: DisplayText,
    val paymentsLabel: DisplayText,
    val details: List<AmountSelectionInstallmentDetail>,
    val cycleCount: Int,
):Serializable {
    data class AmountSelectionInstallmentDetail(val title: DisplayText, val info: DisplayText):Serializable
}
