/*
 * Draws a white footer for the offer selection screen: a row with a label and an amount at
 * opposite edges, and under it a full-width continue button. All shown text except the button
 * label comes in as plain strings, so the amount arrives already formatted.
 */
package co.fentetia.atlas.lps.presentation.offerselection.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.ui.Alignment

import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag

import androidx.compose.ui.graphics.RectangleShape

import androidx.compose.ui.res.stringResource

import mx.com.tala.R

/**
 * Sample call with fixed strings, wrapped in TalaTheme because the footer uses themed text and
 * button elements.
 */
@Composable
private fun LpsOfferSelectionBottomSectionPreview() {
    TalaTheme {
        LpsOfferSelectionBottomSection(
            amountDescription = "Total amount",
            amount = "KSh 1,180",
            onContinueClick = { },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun LpsOfferSelectionBottomSection(
    amountDescription: String,
    amount: String,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so the background is painted inside it and
    // the padding sits inside the white area.
    Column(
        modifier = modifier
            .background(
                color = Palette.White.color,
                shape = RectangleShape
            )
            .padding(Spacers.sectionSpacing),
        verticalArrangement = Arrangement.spacedBy(Spacers.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween only spreads the two texts apart because the row fills the width; without
        // fillMaxWidth they would sit side by side.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TalaText.OverlineText(
                text = amountDescription,
                modifier = Modifier
                    .debugTestTag("lps_offer_selection_bottom_sheet_total_amount_description")
            )

            TalaText.OverlineText(
                text = amount,
                modifier = Modifier
                    .debugTestTag("lps_offer_selection_bottom_sheet_total_amount_value")
            )
        }

        // The label comes from a string resource rather than a parameter, and the click goes
        // straight to onContinueClick.
        TalaButtons.DebouncedTextButton(
            onClick = onContinueClick,
            text = stringResource(R.string.lps_offer_selection_bottom_section_button),
            modifier = Modifier
                .fillMaxWidth()
                .debugTestTag("lps_offer_selection_bottom_sheet_continue_button")
        )
    }
}
