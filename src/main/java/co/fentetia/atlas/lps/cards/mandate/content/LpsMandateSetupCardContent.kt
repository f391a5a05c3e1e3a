package co.fentetia.atlas.lps.cards.mandate.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.F
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.k_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import b4.d_2
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag
import i4.p1_2
import k00.t0
import lk.u0
import z4.g_2

/**
 * Stateless card body: top image, title, description and one button. The button reports back only
 * through onContinue.
 */
@Composable
fun LpsMandateSetupCardContent(
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The debugTestTag strings in this composable are fixed names. Renaming one changes what a
    // lookup by that tag finds.
    Column(
        modifier = modifier
            .background(color = Palette.White.color, shape = p1_2.a)
            .debugTestTag("MandateSetupCardContent"),
        verticalArrangement = k_2.c,
        horizontalAlignment = d_2.o,
    ) {
        // With a null contentDescription, accessibility services treat the image as decorative and
        // skip it.
        Image(
            modifier = Modifier
                .e(1f)
                .background(color = Palette.Teal.color, shape = p1_2.a)
                .debugTestTag("MandateSetupCardContent_top_image"),
            painter = t0(mx.com.tala.R.drawable.ic_disbursement_pending_in),
            contentDescription = null,
            contentScale = g_2.c
        )

        // Text and button sit inside the theme's padding and are spaced by the theme's spacing
        // value.
        Column(
            modifier = Modifier
                .e(1f)
                .B(TalaTheme.spacerDimensions.padding),
            horizontalAlignment = d_2.n,
            verticalArrangement = k_2
                .g(TalaTheme.spacerDimensions.spacing)
        ) {
            TalaText.HeadlineText(
                modifier = Modifier
                    .e(1f)
                    .debugTestTag("MandateSetupCardContent_title"),
                text = u0(mx.com.tala.R.string.lps_mandate_setup_title)
            )

            TalaText.LabelText(
                modifier = Modifier
                    .e(1f)
                    .debugTestTag("MandateSetupCardContent_description"),
                text = u0(mx.com.tala.R.string.lps_mandate_setup_description)
            )

            // Clicks are handed straight to onContinue; this composable adds no handling of its
            // own.
            TalaButtons.DebouncedTextButton(
                modifier = Modifier
                    .e(1f)
                    .F(
                        top = TalaTheme.spacerDimensions.padding
                    )
                    .debugTestTag("MandateSetupCardContent_primary_button"),
                text = u0(mx.com.tala.R.string.lps_mandate_setup_button),
                onClick = onContinue
            )
        }
    }
}

/**
 * Preview only; the continue callback does nothing.
 */
@Composable
private fun LpsMandateSetupCardContentPreview() {
    TalaTheme {
        LpsMandateSetupCardContent(onContinue = {}, modifier = Modifier.e(1f))
    }
}
