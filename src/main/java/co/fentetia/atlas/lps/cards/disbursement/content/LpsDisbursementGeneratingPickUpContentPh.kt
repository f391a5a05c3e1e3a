/*
 * Builds the content of a disbursement card for a pick-up whose code is still being generated, as
 * a white, padded column. From top to bottom it holds a title row with a clock icon, a details
 * card, sender and exact-amount label/value rows, a divider, and a calendar row with the remaining
 * days. Every private helper reads its strings from the same
 * DisbursementCardModels.GeneratingPickUp passed to the public function, and the details card also
 * takes its image from it. The only interaction is onViewDetailsClick, which is handed down
 * through ViewDetailsCard into the link text unchanged.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.lps.R
import co.fentetia.atlas.lps.cards.disbursement.DisbursementCardModels
import co.fentetia.m3.theme.AmountDepositedUiState
import co.fentetia.m3.theme.OnboardingItem
import co.fentetia.m3.theme.TalaColors
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaSpacing
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.SpannableText
import co.fentetia.m3.theme.elements.TalaText

/**
 * Shows the calendar icon next to dueDays. The icon's contentDescription is uiModel.title, not the
 * due-days text.
 */
@Composable
private fun DueDaysComposable(
    uiModel: DisbursementCardModels.GeneratingPickUp,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = uiModel.title
        )
        Spacer(modifier = Modifier.width(TalaSpacing.inlineSpacing))
        TalaText.Caption(
            text = uiModel.dueDays
        )
    }
}

@Composable
private fun ExactAmountComposable(
    uiModel: DisbursementCardModels.GeneratingPickUp,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take whatever width is left after the spacer and value are
        // measured, which pushes the value to the trailing edge. With the preview data, "Exact
        // amount" fills the row start and "₱500.00" sits flush right.
        TalaText.Label(
            text = uiModel.exactAmount,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(TalaSpacing.inlineSpacing))
        TalaText.Value(
            text = uiModel.exactAmountValue,
        )
    }
}

/**
 * The caller supplies the model and the click handler. The modifier is applied to the outer column
 * before this function's own background and padding.
 */
@Composable
fun LpsDisbursementGeneratingPickUpContentPh(
    uiModel: DisbursementCardModels.GeneratingPickUp,
    modifier: Modifier = Modifier,
    onViewDetailsClick: () -> Unit
) {
    // background is chained before padding, so the white fill covers the padded margin too.
    // Reversing the order would leave the padding area without the white fill.
    Column(
        modifier = modifier
            .background(color = Color.White)
            .padding(all = TalaSpacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleComposable(uiModel)
        // The vertical gaps use contentPadding after the title, sectionSpacing before the sender
        // row, and itemSpacing around the amount rows and the divider.
        Spacer(modifier = Modifier.height(TalaSpacing.contentPadding))
        ViewDetailsCard(uiModel, onViewDetailsClick)
        Spacer(modifier = Modifier.height(TalaSpacing.sectionSpacing))
        SenderComposable(uiModel)
        Spacer(modifier = Modifier.height(TalaSpacing.itemSpacing))
        ExactAmountComposable(uiModel)
        Spacer(modifier = Modifier.height(TalaSpacing.itemSpacing))
        // A 1 dp divider separates the amount rows from the due-days row.
        Divider(
            color = OnboardingItem.divider,
            thickness = 1.dp,
        )
        Spacer(modifier = Modifier.height(TalaSpacing.itemSpacing))
        DueDaysComposable(uiModel)
    }
}

/**
 * Renders the generating state inside TalaComposeTheme with fixed sample strings and a no-op
 * click. In this sample, btnText is the trailing part of detailsText.
 */
@Preview
@Composable
private fun LpsDisbursementReadyForPickUpContentPreviewPh() {
    TalaComposeTheme {
        LpsDisbursementGeneratingPickUpContentPh(
            uiModel = DisbursementCardModels.GeneratingPickUp(
                title = "Generating your PickUp code…",
                cardTitle = "Sam sent you",
                senderText = "₱500.00",
                username = "sample_user",
                detailsText = "See your Pick Up Details",
                btnText = "Pick Up Details",
                dueDays = "10 days left",
                exactAmount = "Exact amount",
                exactAmountValue = "₱500.00",
                imageId = R.drawable.ic_sprout
            ),
            onViewDetailsClick = {}
        )
    }
}

@Composable
private fun SenderComposable(
    uiModel: DisbursementCardModels.GeneratingPickUp,
) {
    // Uses the same label/value layout as the exact-amount row, with senderText as the weighted
    // label and username as the trailing value.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TalaText.Label(
            text = uiModel.senderText,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(TalaSpacing.inlineSpacing))
        TalaText.Value(
            text = uiModel.username,
        )
    }
}

@Composable
private fun TitleComposable(
    uiModel: DisbursementCardModels.GeneratingPickUp,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clock icon reuses uiModel.title as its contentDescription, so the icon and the text
        // next to it describe the same thing.
        Image(
            painter = painterResource(id = R.drawable.ic_clock_refresh),
            contentDescription = uiModel.title
        )
        Spacer(modifier = Modifier.width(TalaSpacing.inlineSpacing))
        TalaText.Title(
            text = uiModel.title
        )
    }
}

@Composable
private fun ViewDetailsCard(uiModel: DisbursementCardModels.GeneratingPickUp, onViewDetailsClick: () -> Unit) {
    // The corner radius comes from AmountDepositedUiState, so this card's rounding follows that
    // value.
    val shape = RoundedCornerShape(AmountDepositedUiState.cornerRadius)
    // fillMaxWidth stretches the card across the parent column's padded width.
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = shape,
        backgroundColor = TalaColors.cardBackground
    ) {
        Column(
            modifier = Modifier.padding(all = TalaSpacing.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The drawable comes from uiModel.imageId, so callers choose the card image. The
                // id must resolve to a drawable resource for painterResource to load it.
                Image(
                    painter = painterResource(id = uiModel.imageId),
                    contentDescription = uiModel.title
                )
                Spacer(modifier = Modifier.width(TalaSpacing.itemSpacing))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TalaText.Value(text = uiModel.cardTitle)
                    Spacer(modifier = Modifier.height(TalaSpacing.itemSpacing))
                    // The click handler reaches this text only. The rest of the card has no click
                    // handling of its own.
                    ViewDetailsClickableText(uiModel, onViewDetailsClick)
                }
            }
        }
    }
}

@Composable
private fun ViewDetailsClickableText(uiModel: DisbursementCardModels.GeneratingPickUp, onViewDetailsClick: () -> Unit) {
    // The link colour is read from the current theme at composition time.
    val color = TalaTheme.colors.link
    // Passes the whole sentence as fullText and btnText as boldText, together with the caller's
    // click callback.
    SpannableText(
        fullText = uiModel.detailsText,
        boldText = uiModel.btnText,
        color = color,
        onClick = onViewDetailsClick
    )
}
