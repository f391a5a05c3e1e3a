/*
 * Entry point for the native render mode; it passes the data and the caller's modifier unchanged
 * to the internal showRenderContent composable.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionDetailsRenderMode

@Composable
fun PaySectionNativeRender(data: PaymentInstructionDetailsRenderMode.Native, modifier: Modifier = Modifier) {
    showRenderContent(data = data, modifier = modifier)
}
