/*
 * Chooses the label shown above a payment info value. The first entry gets the provider name plus
 * the label, and later entries get the label alone.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText

@Composable
internal fun PaymentInfoLabelSection(
    name: String,
    displayProviderName: DisplayText,
    isFirst: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Only the first row carries the provider name; every other row gets Dimensions.Spacers.xg
        // of top padding in place of the provider line.
        if (isFirst) {
            PaymentInfoLabelWithProvider(name = name, providerName = displayProviderName.getText())
        } else {
            TalaText.BodyText(modifier = Modifier.padding(top = Dimensions.Spacers.xg), text = name)
        }
    }
}
