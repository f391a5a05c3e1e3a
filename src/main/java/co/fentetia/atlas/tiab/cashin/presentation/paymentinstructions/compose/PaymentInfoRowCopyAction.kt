/*
 * Row click handler that puts the clipboard value on the system clipboard as annotated text, then
 * runs the onCopy callback.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

internal class PaymentInfoRowCopyAction(
    private val clipboardManager: ClipboardManager,
    private val clipboardValue: String,
    private val onCopy: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        clipboardManager.setText(AnnotatedString(clipboardValue))
        onCopy()
    }
}
