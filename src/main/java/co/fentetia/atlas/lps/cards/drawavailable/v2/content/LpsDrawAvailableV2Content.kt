/*
 * Renders a loan-draw card: an orange full-width header holding a cover image, then a padded
 * column with a title above an amount and a full-width button. Every value shown comes from the UI
 * model, and button clicks go to the caller's callback. The title and amount are resolved to
 * strings with getText before they are handed to TitleWithAmountSection. Neither composable holds
 * state, so the card redraws purely from its parameters.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import co.fentetia.atlas.lps.cards.drawavailable.v2.model.LpsDrawAvailableV2UiModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * The caller's modifier applies only to the outer white column. Each child starts from a fresh
 * Modifier, so the caller's size or padding constraints are not copied onto the inner parts.
 */
@Composable
fun LpsDrawAvailableV2Content(
    uiModel: LpsDrawAvailableV2UiModel,
    onBorrowNowClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(Palette.Orange.main)
                .debugTestTag("home_screen_card_tala_limit"),
            contentAlignment = Alignment.TopCenter
        ) {

            // The align(BottomEnd) call overrides the box's TopCenter alignment for this image.
            // ContentScale.Inside only shrinks the image to fit and never enlarges it. A null
            // contentDescription makes accessibility services treat it as decorative.
            Image(
                painter = painterResource(uiModel.coverImage),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .fillMaxWidth(1f)
                    .testTag("coverImage"),
                contentScale = ContentScale.Inside,
            )
        }

        // Large padding on all sides and large spacing separate the text block from the button.
        Column(
            modifier =  Modifier
                .fillMaxWidth(1f)
                .padding(all = Dimensions.Spacers.large),
            verticalArrangement = Arrangement.spacedBy((Dimensions.Spacers.large)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            TitleWithAmountSection(
                title = uiModel.title.getText(),
                amount = uiModel.amount.getText(),
                modifier =  Modifier
                    .fillMaxWidth(1f)
            )

            // The arguments are positional, in this order: the model's button data, the click
            // callback, then the modifier.
            TalaButtons.LabeledButton(
                uiModel.button,
                onBorrowNowClick,
                Modifier
                    .fillMaxWidth(1f)
                    .debugTestTag("home_screen_btn_borrow_now")
            )
        }
    }
}

@Composable
fun TitleWithAmountSection(
    title: String,
    amount: String,
    modifier: Modifier = Modifier
) {
    // Small spacing keeps the amount close under its title, with both centred.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy((Dimensions.Spacers.small)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TalaText.OverlineText(
            title,
            Modifier
                .debugTestTag("home_screen_text_tala_limit_title")
        )

        TalaText.BodyText(
            amount,
            Modifier
                .debugTestTag("home_screen_text_tala_limit_amount")
        )
    }
}
