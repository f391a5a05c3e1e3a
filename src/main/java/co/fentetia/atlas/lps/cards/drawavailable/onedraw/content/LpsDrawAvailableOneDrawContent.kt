/*
 * Renders a borrow card: a cover image on a tinted strip with rounded bottom corners, then a
 * padded section holding a title, a large amount and a full-width borrow button, all on white. The
 * caller passes the text and image in the ui model, along with the click callback. Nothing here
 * holds state, so the card shows whatever the model holds on each recomposition. Two previews
 * render the same layout with different amount strings.
 */
package co.fentetia.atlas.lps.cards.drawavailable.onedraw.content

import resources.ColorResources
import resources.StringResources
import colors.ColorRes2
import strings.LpsStrings
import co.fentetia.atlas.lps.cards.drawavailable.onedraw.model.LpsDrawAvailableOneDrawUiModel
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaComposeTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

@Composable
fun LpsDrawAvailableOneDrawContent(
    uiModel: LpsDrawAvailableOneDrawUiModel,
    onBorrowNowClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The white background is chained after the caller's modifier, so any padding the caller adds
    // stays outside the white area.
    Column(
        modifier = modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the bottom corners are rounded, so the cover strip sits flush against the card's
        // top edge and curves into the content below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ColorResources.color(ColorRes2.coverBackground),
                    shape = RoundedCornerShape(
                        bottomStart = Dimensions.Surface.cornerRadius,
                        bottomEnd = Dimensions.Surface.cornerRadius
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // A null content description marks the image as decorative for accessibility services.
            // Aligning it to BottomCenter overrides the box's TopStart alignment for this child.
            Image(
                painter = painterResource(uiModel.coverImage),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
        // spacedBy puts the medium gap only between the title section and the button, not before
        // the first child or after the last.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimensions.Spacers.medium),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium),
            horizontalAlignment = Alignment.Start
        ) {
            TitleWithAmountSection(
                title = uiModel.title,
                amount = uiModel.amount,
                modifier = Modifier.fillMaxWidth()
            )
            // The click is passed straight to the caller's callback. The label comes from string
            // resources rather than the ui model.
            TalaButtons.PrimaryButton(
                onClick = onBorrowNowClick,
                text = StringResources.stringResource(LpsStrings.borrowNow),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Uses a platform gallery drawable as the cover, so the preview needs no app resources.
 */
@Preview
@Composable
private fun LpsDrawAvailableOneDrawContentPreviewKe() {
    TalaComposeTheme {
        LpsDrawAvailableOneDrawContent(
            uiModel = LpsDrawAvailableOneDrawUiModel(
                title = "Available to borrow",
                amount = "KES 5,000",
                coverImage = android.R.drawable.ic_menu_gallery,
            ),
            onBorrowNowClick = { },
        )
    }
}

@Preview
@Composable
private fun LpsDrawAvailableOneDrawContentPreviewPh() {
    TalaComposeTheme {
        LpsDrawAvailableOneDrawContent(
            uiModel = LpsDrawAvailableOneDrawUiModel(
                title = "Available to borrow",
                amount = "PHP 5,000",
                coverImage = android.R.drawable.ic_menu_gallery,
            ),
            onBorrowNowClick = { },
        )
    }
}

@Composable
private fun TitleWithAmountSection(
    title: String,
    amount: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.small),
        horizontalAlignment = Alignment.Start
    ) {
        TalaText.Title(title)
        // The amount is shown exactly as given, with no formatting. The h1 style is copied with
        // only the font size changed to 40sp.
        Text(
            text = amount,
            style = MaterialTheme.typography.h1.copy(fontSize = 40.sp)
        )
    }
}
