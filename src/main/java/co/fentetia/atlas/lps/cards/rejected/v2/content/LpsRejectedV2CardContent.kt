package co.fentetia.atlas.lps.cards.rejected.v2.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedV2CardUiModel
import co.fentetia.atlas.lps.cards.rejected.v2.components.LpsBaseRejectedHomeCard
import co.fentetia.m3.theme.TalaTheme

@Composable
fun LpsRejectedV2CardContent(
    uiModel: LpsRejectedV2CardUiModel,
    onReapply: () -> Unit,
    onViewRejectedDetails: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One canReapply check picks both the accent colour and the click handler, so the secondary
    // colour always goes with onReapply and the primary with onViewRejectedDetails.
    val accentColor = if (uiModel.canReapply) {
        TalaTheme.palette.secondary.base
    } else {
        TalaTheme.palette.primary.base
    }
    // Only one of the two callbacks reaches the card; the other is unused for this model. A null
    // description is passed on as null.
    LpsBaseRejectedHomeCard(
        modifier = modifier,
        accentColor = accentColor,
        coverImage = uiModel.coverImage,
        coverImagePaddingVertical = uiModel.coverImagePaddingVertical,
        title = uiModel.title.text,
        description = uiModel.description?.text,
        buttonText = uiModel.buttonText.text,
        onClick = if (uiModel.canReapply) onReapply else onViewRejectedDetails,
    )
}

/**
 * Previews wrap the content in TalaTheme because the accent colour is read from TalaTheme.palette.
 */
@Preview
@Composable
private fun LpsRejectedV2CardContentPreviewCanNotReapply() {
    TalaTheme {
        LpsRejectedV2CardContent(
            uiModel = notApprovedLpsCardUiModel,
            onReapply = {},
            onViewRejectedDetails = {},
        )
    }
}

@Preview
@Composable
private fun LpsRejectedV2CardContentPreviewCanNotReapplySpanish() {
    TalaTheme {
        LpsRejectedV2CardContent(
            uiModel = notApprovedLpsCardUiModelsLocalized,
            onReapply = {},
            onViewRejectedDetails = {},
        )
    }
}

@Preview
@Composable
private fun LpsRejectedV2CardContentPreviewWithReapply() {
    TalaTheme {
        LpsRejectedV2CardContent(
            uiModel = applyAgainLpsCardUiModel,
            onReapply = {},
            onViewRejectedDetails = {},
        )
    }
}

@Preview
@Composable
private fun LpsRejectedV2CardContentPreviewWithReapplySpanish() {
    TalaTheme {
        LpsRejectedV2CardContent(
            uiModel = applyAgainLpsCardUiModelLocalized,
            onReapply = {},
            onViewRejectedDetails = {},
        )
    }
}
