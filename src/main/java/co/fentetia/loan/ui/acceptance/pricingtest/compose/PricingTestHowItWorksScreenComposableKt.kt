/*
 * Shows a screen that explains how the pricing test works and lets the user continue, decline or
 * close it. The scrollable upper column holds the close button, a title, a description and an
 * illustration. The lower column stays outside the scroll and holds the two action buttons. The
 * screen keeps no state of its own besides the scroll position, and every tap is handed straight
 * to a callback from the caller.
 */
package co.fentetia.loan.ui.acceptance.pricingtest.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * Renders the screen inside TalaTheme so theme colours, spacers and text styles resolve, using the
 * default no-op callbacks.
 */
@Composable
private fun PricingTestHowItWorksScreenPreview() {
    TalaTheme {
        PricingTestHowItWorksScreenComposable()
    }
}

/**
 * Each button only invokes its matching callback. All callbacks default to empty lambdas, so a
 * caller can omit any it does not handle.
 */
@Composable
fun PricingTestHowItWorksScreenComposable(
    modifier: Modifier = Modifier,
    onContinueClicked: () -> Unit = {},
    onNegativeClicked: () -> Unit = {},
    onCloseClicked: () -> Unit = {}
) {
    // The caller's modifier comes first in the chain. The background is applied before padding, so
    // the bone colour also fills the large outer margin. Scaffold's content padding is applied
    // only to the scrollable column, not to the buttons.
    Scaffold(
        modifier = modifier
            .background(Palette.Bone.base)
            .fillMaxSize()
            .padding(horizontal = Dimensions.Spacers.large, vertical = Dimensions.Spacers.large)
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Scrollable part: close button, texts and illustration
            Column(
                modifier = Modifier
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                // Close button pushed to the end of the row
                Row(modifier = Modifier.fillMaxWidth()) {
                    // This weighted spacer takes all the free width in the row, which pushes the
                    // icon button to the right end.
                    Spacer(Modifier.weight(1f))
                    TalaButtons.DefaultModifierIconButton(
                        onClick = onCloseClicked,
                        size = TalaIconSize.XSmall
                    )
                }
                // Puts a fixed gap between the close button and the title block.
                Spacer(Modifier.height(Dimensions.Spacers.xxLarge))
                // The horizontal inset applies only to the title and description, so the
                // illustration below can still span the full width.
                Box(
                    modifier = Modifier.padding(
                        start = Dimensions.Spacers.medium,
                        end = Dimensions.Spacers.medium
                    )
                ) {
                    Column {
                        TalaText.StyledText(
                            text = stringResource(R.string.pricing_test_how_it_works_title)
                        )
                        Spacer(Modifier.height(Dimensions.Spacers.large))
                        TalaText.LabelText(
                            text = stringResource(R.string.pricing_test_how_it_works_description)
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                // A null content description leaves the image out of accessibility output.
                // FillWidth scales it to the column width while keeping its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.img_pricing_test_how_it_works),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }
            // This column sits outside the scroll container, so the buttons stay in view. The
            // weight(1f) on the upper column gives that column only the height left after these
            // buttons are measured.
            Column {
                Spacer(modifier = Modifier.height(Dimensions.Spacers.large))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The primary button fills the width and triggers onContinueClicked.
                    TalaButtons.LabeledButton(
                        text = ResourceDisplayText(R.string.pricing_test_how_it_works_primary_button),
                        onClick = onContinueClicked,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
                Spacer(Modifier.height(Dimensions.Spacers.small))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The secondary button sits a small spacer below the primary one and triggers
                    // onNegativeClicked.
                    TalaButtons.PaddedButton(
                        text = ResourceDisplayText(R.string.pricing_test_how_it_works_secondary_button),
                        onClick = onNegativeClicked,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            }
        }
    }
}
