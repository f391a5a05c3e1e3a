/*
 * Holds the three callbacks the repayment screen calls: back, amount text changed, and proceed.
 */
package co.fentetia.atlas.lps.presentation.payment.model

data class LpsRepaymentUiActions(
    val onBack: () -> Unit,
    val onAmountChanged: (input: String) -> Unit,
    val onProceed: () -> Unit,
)
