/*
 * Draws the expired-state content: a full-width illustration band on the primary surface colour,
 * above a padded column holding a heading, a body message and a full-width primary button. The
 * caller supplies only the reapply callback and an optional modifier, and all text comes from
 * localized string resources.
 */
package co.fentetia.atlas.lps.cards.expired.onedraw.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.core.LpsDrawables
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaPalette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import localization.localizedString
import resources.LpsStrings

/**
 * The caller's modifier applies only to the outer column, and the button is the only interactive
 * element, calling onReapplyNow directly.
 */
@Composable
fun LpsExpiredOneDrawContent(
    onReapplyNow: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(TalaPalette.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The band fills the width, so aligning the image to BottomCenter centres it horizontally
        // regardless of the box's TopStart default.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(TalaTheme.colors.surfaces.primary),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterResource(id = LpsDrawables.expiredIllustration),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }

        // spacedBy puts itemSpacing between the heading, message and button; the button's own top
        // padding adds to that gap.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(TalaTheme.dimensions.contentPadding),
            verticalArrangement = Arrangement.spacedBy(TalaTheme.dimensions.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            TalaText.heading(text = localizedString(LpsStrings.expiredOneDrawTitle))
            TalaText.body(text = localizedString(LpsStrings.expiredOneDrawMessage))
            TalaButtons.primary(
                text = localizedString(LpsStrings.reapplyNow),
                onClick = onReapplyNow,
                modifier = Modifier.fillMaxWidth().padding(top = TalaTheme.dimensions.buttonTopPadding),
            )
        }
    }
}

/**
 * The preview passes a no-op callback, so tapping the button does nothing there.
 */
@Composable
@Preview
private fun LpsExpiredOneDrawContentPreview() = TalaComposeTheme { LpsExpiredOneDrawContent(onReapplyNow = {}) }
