/*
 * Renders ThirdPartyAppButton with the captured button text and the action handler, passed
 * positionally in that order, whenever invoked.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.models.DisplayText

class ThirdPartyAppButtonContent(
    private val buttonText: DisplayText,
    private val uiActions: PaymentInstructionsUiAction,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ThirdPartyAppButton(buttonText, uiActions)
    }
}
