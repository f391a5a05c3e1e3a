/*
 * Renders the rejected home card by passing the model's cover image, padding and resolved text to
 * the shared base card. The model's canReapply flag picks both the background colour and which
 * callback a click fires.
 */
package co.fentetia.atlas.lps.cards.rejected.v2.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedV2CardUiModel
import co.fentetia.atlas.lps.cards.rejected.v2.components.LpsBaseRejectedHomeCard
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.text

@Composable
fun LpsRejectedV2CardContent(
    uiModel: LpsRejectedV2CardUiModel,
    onReapply: () -> Unit,
    onViewRejectedDetails: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Secondary palette when reapply is allowed, primary otherwise; the same flag sends the click
    // to onReapply or onViewRejectedDetails, so colour and action always agree.
    val accentColor = if (uiModel.canReapply) {
        TalaTheme.palette.secondary.base
    } else {
        TalaTheme.palette.primary.base
    }
    LpsBaseRejectedHomeCard(
        modifier = modifier,
        backgroundColor = accentColor,
        coverImage = uiModel.coverImage,
        coverImagePaddingVertical = uiModel.coverImagePaddingVertical,
        title = uiModel.title.text,
        description = uiModel.description?.text,
        buttonText = uiModel.buttonText.text,
        onClick = if (uiModel.canReapply) onReapply else onViewRejectedDetails,
    )
}
