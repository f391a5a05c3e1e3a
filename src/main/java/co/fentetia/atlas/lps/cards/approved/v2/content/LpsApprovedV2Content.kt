/*
 * Lays out a vertically scrolling column with a header image, a title, an optional loan amount, a
 * note and a call-to-action button, separated by 16dp spacers. Every text and the image come from
 * LpsApprovedV2UiModel. The button click goes straight back through onReviewClicked, and the
 * composable keeps no other state. The layout function is private, so the four previews below are
 * its only callers in this file. Each preview shows a different model: with or without an amount,
 * with string or resource texts, and with an empty note.
 */
package co.fentetia.atlas.lps.cards.approved.v2.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.lps.cards.approved.config.InstallmentsApprovedUiConfig
import co.fentetia.atlas.lps.cards.approved.v2.model.LpsApprovedV2UiModel
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

/**
 * The caller's modifier applies only to the outer column. Inner elements build fresh Modifiers, so
 * outside padding or size never reaches them directly.
 */
@Composable
private fun LpsApprovedV2Content(
    uiModel: LpsApprovedV2UiModel,
    onReviewClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberScrollState keeps the scroll offset across recompositions, so content taller than
    // the viewport scrolls as one column.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        ContentSpacer16Dp()

        // header image
        ResourceImage(
            resId = uiModel.topImageResId,
            modifier = Modifier
                .padding(horizontal = 24.dp)
        )

        ContentSpacer16Dp()

        // Text and button get 48dp side padding against the image's 24dp. With fillMaxWidth and
        // centred alignment, each line centres within that narrower width.
        Column(
            modifier = Modifier
                .padding(horizontal = 48.dp)
        ) {
            // title
            TalaText(
                text = uiModel.titleText,
                style = TalaText.body1Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )

            // A null amount drops both this spacer and the text, so the title is followed by a
            // single 16dp gap before the note. previewPh passes null and shows this case.
            uiModel.loanAmountText?.let { loanAmountText ->
                ContentSpacer16Dp()
                // loan amount text
                TalaText(
                    text = loanAmountText,
                    style = TalaText.h1,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // The note and the spacer above it are still composed when the model passes
            // EmptyDisplayText, as previewMx and previewVn do.
            ContentSpacer16Dp()

            // on-un-draw-note text
            TalaText(
                text = uiModel.onUnDrawNoteText,
                style = TalaText.body1,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )

            ContentSpacer16Dp()

            // CTA button
            TalaPrimaryButton(
                text = uiModel.ctaButtonText,
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = onReviewClicked
            )
            // These two spacers plus the outer one below give 16 × 3 = 48dp beneath the button.
            ContentSpacer16Dp()
            ContentSpacer16Dp()
        }

        ContentSpacer16Dp()
    }
}

/**
 * Each preview calls the content with a fixed model and an empty click handler.
 */
@Preview
@Composable
private fun previewPh() {
    LpsApprovedV2Content(
        uiModel = LpsApprovedV2UiModel(
            topImageResId = R.drawable.img_one_draw_approved_light_skin,
            titleText = StringDisplayText("Congratulations! Approved for"),
            onUnDrawNoteText = StringDisplayText("Verify your identity to continue with your application."),
            loanAmountText = null,
            ctaButtonText = StringDisplayText("View offer")
        ),
        onReviewClicked = {},
        modifier = Modifier.fillMaxWidth(),
    )
}

@Preview
@Composable
private fun previewKe() {
    LpsApprovedV2Content(
        uiModel = LpsApprovedV2UiModel(
            topImageResId = R.drawable.img_one_draw_approved,
            titleText = StringDisplayText("Congratulations! Approved for"),
            onUnDrawNoteText = StringDisplayText("Add your proof of identification to continue with your application."),
            loanAmountText = StringDisplayText("KSh 2,000"),
            ctaButtonText = StringDisplayText("Borrow now")
        ),
        onReviewClicked = {},
        modifier = Modifier.fillMaxWidth(),
    )
}

@Preview
@Composable
private fun previewMx() {
    LpsApprovedV2Content(
        uiModel = LpsApprovedV2UiModel(
            topImageResId = InstallmentsApprovedUiConfig.automatedKycConfig.topImageResId,
            titleText = ResourceDisplayText(InstallmentsApprovedUiConfig.automatedKycConfig.titleResId),
            onUnDrawNoteText = EmptyDisplayText,
            loanAmountText = StringDisplayText("$ 5,000"),
            ctaButtonText = StringDisplayText("Retirar ahora")
        ),
        onReviewClicked = {},
        modifier = Modifier.fillMaxWidth(),
    )
}

@Preview
@Composable
private fun previewVn() {
    LpsApprovedV2Content(
        uiModel = LpsApprovedV2UiModel(
            topImageResId = R.drawable.img_one_draw_approved_vn,
            titleText = ResourceDisplayText(R.string.lps_approved_for_title),
            onUnDrawNoteText = EmptyDisplayText,
            loanAmountText = StringDisplayText("200.000 ₫"),
            ctaButtonText = ResourceDisplayText(R.string.lps_approved_v2_button)
        ),
        onReviewClicked = {},
        modifier = Modifier.fillMaxWidth(),
    )
}
