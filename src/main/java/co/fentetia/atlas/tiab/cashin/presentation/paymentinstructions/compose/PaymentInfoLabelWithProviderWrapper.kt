/*
 * Stacks the provider name above a payment info label, both shown as body text, inside a Column
 * that takes the caller's modifier.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText

@Composable
fun PaymentInfoLabelWithProvider(name: String, providerName: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        // The Box adds bottom padding only under the provider name, so the gap falls between the
        // two texts, and it aligns the name to the start, centered vertically.
        Box(
            modifier = Modifier.padding(bottom = Dimensions.Spacers.itemPadding),
            contentAlignment = Alignment.CenterStart,
        ) {
            TalaText.BodyText(modifier = Modifier, text = providerName)
        }
        TalaText.BodyText(modifier = Modifier, text = name)
    }
}
