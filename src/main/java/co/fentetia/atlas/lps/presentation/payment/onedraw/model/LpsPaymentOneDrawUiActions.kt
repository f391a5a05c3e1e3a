/*
 * Groups the callbacks for going back, editing the amount as text, and proceeding.
 */
package co.fentetia.atlas.lps.presentation.payment.onedraw.model

data class LpsPaymentOneDrawUiActions(
    val onBack: () -> Unit,
    val onAmountChanged: (String) -> Unit,
    val onProceed: () -> Unit,
)
