/*
 * Holds a label, a value and a modifier, and passes them by name to RowItem each time it is
 * invoked as a composable lambda.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.models.DisplayText

class RowItemContent(
    private val label: DisplayText,
    private val value: DisplayText,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        RowItem(label = label, value = value, modifier = modifier)
    }
}
