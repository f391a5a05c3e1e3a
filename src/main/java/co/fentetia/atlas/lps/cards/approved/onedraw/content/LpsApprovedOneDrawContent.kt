/*
 * Renders the approved one-draw card from a prebuilt ui model: a decorative header image above a
 * padded column holding the title, an optional amount and a full-width button whose click is
 * handed back to the caller. The image and all text come from the model, so the composable holds
 * no state and decides only whether to show the amount. Two previews feed it sample models for KE
 * and PH.
 */
package co.fentetia.atlas.lps.cards.approved.onedraw.content

import tokens.ColorRes
import colors.resolveColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.cards.approved.onedraw.model.LpsApprovedOneDrawUiModel
import co.fentetia.atlas.lps.core.LpsDrawables
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaComposeTheme

/**
 * Approved one-draw card content: top image, title, optional amount and a borrow button.
 */
@Composable
fun LpsApprovedOneDrawContent(
    uiModel: LpsApprovedOneDrawUiModel,
    onBorrowNowClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The white background is applied to the caller's modifier, so the card's width comes from the
    // caller; the previews pass fillMaxWidth.
    Column(
        modifier = modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative.
        // The surface colour with rounded bottom corners is drawn behind the image, visible only
        // where the painted image does not cover it.
        Image(
            painter = painterResource(uiModel.topImage),
            contentDescription = null,
            modifier =
                Modifier.fillMaxWidth().background(
                    color = resolveColor(ColorRes.surface),
                    shape =
                        RoundedCornerShape(
                            bottomEnd = Dimensions.Radius.large,
                            bottomStart = Dimensions.Radius.large,
                        ),
                ),
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(Dimensions.Spacers.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            TalaText.title(text = uiModel.title)
            // The check is on amount, but the line shows amountFormatted, so a null amount hides
            // the line whatever amountFormatted holds.
            if (uiModel.amount != null) {
                TalaText.body(text = uiModel.amountFormatted)
            }
            // The top padding adds to the spacedBy gap, placing the button two itemSpacing units
            // below the line above it.
            TalaButtons.button(
                text = uiModel.button,
                onClick = onBorrowNowClick,
                modifier = Modifier.fillMaxWidth().padding(top = Dimensions.Spacers.itemSpacing),
            )
        }
    }
}

/**
 * Preview only: a KE model with 50_000 minor units and a click handler that does nothing.
 */
@Preview(name = "KE")
@Composable
private fun LpsApprovedOneDrawContentPreviewKe() {
    TalaComposeTheme {
        LpsApprovedOneDrawContent(
            uiModel =
                LpsApprovedOneDrawUiModel(
                    topImage = LpsDrawables.approvedKe,
                    title = "Congratulations! Approved for",
                    amount = Money.fromMinorUnit(50_000L, CURRENCY_KE),
                    button = "Borrow now",
                ),
            onBorrowNowClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Same layout with the PH drawable, a 200_000 minor-unit amount and a different button label,
 * since all text comes from the model.
 */
@Preview(name = "PH")
@Composable
private fun LpsApprovedOneDrawContentPreviewPh() {
    TalaComposeTheme {
        LpsApprovedOneDrawContent(
            uiModel =
                LpsApprovedOneDrawUiModel(
                    topImage = LpsDrawables.approvedPh,
                    title = "Congratulations! Approved for",
                    amount = Money.fromMinorUnit(200_000L, CURRENCY_PH),
                    button = "View offer",
                ),
            onBorrowNowClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
