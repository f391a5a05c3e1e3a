/*
 * Shows the home card for a rejected application in one of two variants, chosen by whether the
 * user may reapply. Both variants fill the same base card with their own outline colour,
 * illustration, title, subtitle, call-to-action text and callback. The public function only
 * branches and passes the modifier through unchanged. Two previews render each branch inside the
 * app theme.
 */
package co.fentetia.atlas.lps.cards.rejected.onedraw.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.cards.rejected.onedraw.components.LpsBaseRejectedHomeCard
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import resources.DrawableIds
import resources.LpsStrings

@Composable
fun LpsRejectedOneDrawCardContent(
    canReapply: Boolean,
    onReapply: () -> Unit,
    onViewRejectedDetails: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only canReapply picks the variant. The callback for the other branch is never wired to the
    // card, so with false, onReapply is ignored.
    if (canReapply) {
        ReapplyContent(onReapply, modifier)
    } else {
        CanNotReapplyContent(onViewRejectedDetails, modifier)
    }
}


@Composable
private fun CanNotReapplyContent(
    onViewRejectedDetails: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outline colour comes from the neutral palette here, while the reapply variant takes it
    // from the primary palette.
    val outlineVariant = TalaTheme.colors.neutral.outlineVariant
    LpsBaseRejectedHomeCard(
        outlineVariant = outlineVariant,
        drawableRes = DrawableIds.rejectedCanNotReapply,
        title = LpsStrings.canNotReapplyTitle,
        subTitle = LpsStrings.canNotReapplySubtitle,
        cta = LpsStrings.canNotReapplyCta,
        onCardCta = onViewRejectedDetails,
        modifier = modifier
    )
}

@Composable
private fun ReapplyContent(
    onReapply: () -> Unit,
    modifier: Modifier = Modifier
) {
    val outlineVariant = TalaTheme.colors.primary.outlineVariant
    LpsBaseRejectedHomeCard(
        outlineVariant = outlineVariant,
        drawableRes = DrawableIds.rejectedReapply,
        title = LpsStrings.reapplyTitle,
        subTitle = LpsStrings.reapplySubtitle,
        cta = LpsStrings.reapplyCta,
        onCardCta = onReapply,
        modifier = modifier
    )
}

/**
 * Previews the cannot-reapply branch at full width, with no-op callbacks.
 */
@Preview
@Composable
private fun LpsRejectedOneDrawCardContentPreviewCanNotReapply() =
    TalaComposeTheme {
        LpsRejectedOneDrawCardContent(
            canReapply = false,
            onReapply = {},
            onViewRejectedDetails = {},
            modifier = Modifier
                .fillMaxWidth()
        )
    }

/**
 * Previews the reapply branch under the same setup.
 */
@Preview
@Composable
private fun LpsRejectedOneDrawCardContentPreviewWithReapply() =
    TalaComposeTheme {
        LpsRejectedOneDrawCardContent(
            canReapply = true,
            onReapply = {},
            onViewRejectedDetails = {},
            modifier = Modifier
                .fillMaxWidth()
        )
    }
