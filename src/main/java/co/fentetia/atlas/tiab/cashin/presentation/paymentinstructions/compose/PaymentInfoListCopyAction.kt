/*
 * Click handler that stores the copied value in shared state, maps it to an analytics CopiedDetail
 * and reports it through onCopyClick.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.MutableState
import co.fentetia.cashin.analytics.CopiedDetail

internal class PaymentInfoListCopyAction(
    private val copiedValue: String,
    private val uiActions: PaymentInstructionsUiAction,
    private val billerNameLabel: String,
    private val referenceNumberLabel: String,
    private val controlNumberLabel: String,
    private val amountToPayLabel: String,
    private val aliasLabel: String,
    private val copiedLabel: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        copiedLabel.value = copiedValue
        // Matched by exact equality against each label in order, so the first match wins;
        // reference and control numbers share one detail, and any unmatched value is reported as
        // biller name.
        val detail = when (copiedValue) {
            billerNameLabel -> CopiedDetail.VALUE_COPIED_BILLER_NAME
            referenceNumberLabel, controlNumberLabel -> CopiedDetail.VALUE_COPIED_REFERENCE_NUMBER
            amountToPayLabel -> CopiedDetail.VALUE_COPIED_AMOUNT
            aliasLabel -> CopiedDetail.VALUE_COPIED_ALIAS
            else -> CopiedDetail.VALUE_COPIED_BILLER_NAME
        }
        uiActions.onCopyClick(detail)
    }
}
