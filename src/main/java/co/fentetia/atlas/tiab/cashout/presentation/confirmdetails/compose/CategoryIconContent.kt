/*
 * Captures a model and a modifier and, on invoke, draws CategoryIcon with them. The caller's
 * modifier is passed through unchanged, so the caller decides sizing and placement.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Category icon
internal class CategoryIconContent(
    private val confirmDetailsUiModel: ConfirmDetailsUiModel,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CategoryIcon(
            confirmDetailsUiModel = confirmDetailsUiModel,
            modifier = modifier,
        )
    }
}
