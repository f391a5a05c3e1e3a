/*
 * Renders one label/value pair in a single row for the offer-selection amounts. One flag picks the
 * text style, and both test tags come from a caller-given prefix; the preview stacks the plain and
 * bold variants.
 */
package co.fentetia.atlas.lps.presentation.offerselection.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * Label and value sit side by side from the start edge, vertically centred, with nothing placed
 * between them; the modifier applies to the row, not to the texts.
 */
@Composable
fun AmountsInformationComponent(
    label: String,
    value: String,
    testTagPrefix: String,
    modifier: Modifier = Modifier,
    isDataInBold: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The flag switches both texts together, label included, between OverlineText and Text; no
        // mode restyles the value alone.
        if (isDataInBold) {
            // Each text gets the prefix plus a fixed suffix, so "amount_info_1" yields tags
            // "amount_info_1_label" and "amount_info_1_value"; the else branch uses the same tags.
            TalaText.OverlineText(
                text = label,
                modifier = Modifier.debugTestTag("${testTagPrefix}_label"),
            )
            TalaText.OverlineText(
                text = value,
                modifier = Modifier.debugTestTag("${testTagPrefix}_value"),
            )
        } else {
            TalaText.Text(
                text = label,
                modifier = Modifier.debugTestTag("${testTagPrefix}_label"),
            )
            TalaText.Text(text = value, modifier = Modifier.debugTestTag("${testTagPrefix}_value"))
        }
    }
}

@Preview
@Composable
private fun AmountsInformationComponentPreview() {
    TalaTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            AmountsInformationComponent(
                modifier = Modifier.fillMaxWidth(),
                label = "Label 1",
                value = "Value 1",
                testTagPrefix = "amount_info_1",
            )
            // This sample sets isDataInBold, so the preview covers both branches, spaced by the
            // medium spacer.
            AmountsInformationComponent(
                modifier = Modifier.fillMaxWidth(),
                label = "Label 2",
                value = "Value 2",
                testTagPrefix = "amount_info_2",
                isDataInBold = true,
            )
        }
    }
}
