/*
 * Renders the native payment-instruction variant as a Column that holds only the things-to-know
 * content, built from the resource ids carried in the Native data.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionDetailsRenderMode

@Composable
internal fun showRenderContent(data: PaymentInstructionDetailsRenderMode.Native, modifier: Modifier = Modifier) {
    Column(modifier = modifier) { showThingsToKnowContent(data.thingsToKnowResIds) }
}
