/*
 * Wraps a confirm-details model and a modifier in a composable function object whose invoke draws
 * AccountDetailsRow with both, so the row can fill a composable content slot.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Account details row
internal class AccountDetailsRowContent(
    private val model: ConfirmDetailsUiModel,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AccountDetailsRow(
            confirmDetailsUiModel = model,
            modifier = modifier,
        )
    }
}
