/*
 * Draws TopBar with a title plus navigation and close callbacks, passed positionally, so the two
 * callbacks must stay in this order.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.models.DisplayText

class TopBarContent(
    private val title: DisplayText,
    private val onNavigationClick: () -> Unit,
    private val onClose: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TopBar(title, onNavigationClick, onClose)
    }

}
