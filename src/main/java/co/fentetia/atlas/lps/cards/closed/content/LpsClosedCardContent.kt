/*
 * Draws a card from an LpsClosedCardUiModel: a full-width cover image on top, then a padded,
 * centred column with the title, amount, optional subtitle and a button that calls onBorrowNow.
 * Every string arrives already formatted in the model, so this composable keeps no state and
 * formats nothing. The two private functions at the end render sample models inside TalaTheme.
 */
package co.fentetia.atlas.lps.cards.closed.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import co.fentetia.atlas.lps.cards.closed.model.LpsClosedCardUiModel
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import mx.com.tala.R
import androidx.compose.ui.layout.ContentScale

/**
 * The caller's modifier goes only to the outer Column, so any size or padding it sets frames the
 * whole card; the inner parts use fresh modifiers.
 */
@Composable
fun LpsClosedCardContent(
    uiModel: LpsClosedCardUiModel,
    onBorrowNow: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(
                Color.White,
                RectangleShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // FillWidth scales the drawable to the card's width and lets its height follow the aspect
        // ratio. The orange background shows through wherever the drawable is transparent. A null
        // contentDescription leaves the image out of accessibility announcements.
        Image(
            painter = painterResource(uiModel.coverImage),
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(
                    Palette.Orange.color,
                    RectangleShape,
                ),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
        )
        // spacedBy puts a small gap between each pair of children, and the subtitle's own padding
        // adds to that gap.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(TalaTheme.spacerDimensions.large),
            verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TalaText.OverlineText(uiModel.title)

            TalaText.BodyText(uiModel.amount)

            // When subtitle is null, neither the label nor its extra top and bottom padding is
            // laid out, so the amount sits directly above the button.
            uiModel.subtitle?.let {
                TalaText.LabelText(
                    text = it.text,
                    modifier = Modifier.padding(
                        top = TalaTheme.spacerDimensions.small,
                        bottom = TalaTheme.spacerDimensions.medium,
                    ),
                )
            }

            // The button fills the width, and its top padding adds to the column's spacing.
            TalaButtons.DebouncedTextButton(
                onClick = onBorrowNow,
                text = uiModel.buttonText,
                modifier = Modifier.fillMaxWidth(1f).padding(top = TalaTheme.spacerDimensions.small),
            )
        }
    }
}

/**
 * The sample uses a null subtitle and a preformatted amount string.
 */
@Composable
private fun LpsClosedCardContentPreviewKE() {
    TalaTheme {
        LpsClosedCardContent(
            LpsClosedCardUiModel(
                coverImage = R.drawable.img_one_draw_approved,
                title = "Congratulations! Your approved Nimbus Limit is:",
                subtitle = null,
                amount = "KSh 5,000",
                buttonText = "Borrow now",
            ),
            onBorrowNow = {},
            modifier = Modifier.fillMaxWidth(1f),
        )
    }
}

/**
 * Matches the sample above except for the drawable, title and amount text.
 */
@Composable
private fun LpsClosedCardContentPreviewPH() {
    TalaTheme {
        LpsClosedCardContent(
            LpsClosedCardUiModel(
                coverImage = R.drawable.img_one_draw_approved_light_skin,
                title = "Congratulations! Approved for",
                subtitle = null,
                amount = "₱2,000",
                buttonText = "Borrow now",
            ),
            onBorrowNow = {},
            modifier = Modifier.fillMaxWidth(1f),
        )
    }
}
