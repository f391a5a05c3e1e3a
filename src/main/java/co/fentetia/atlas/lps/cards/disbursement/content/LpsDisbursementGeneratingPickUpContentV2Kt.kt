/*
 * Renders the pick-up stage of a disbursement card as stateless Compose UI built only from one
 * GeneratingPickUpViewState. LpsDisbursementGeneratingPickUpContentV2 stacks the sections top to
 * bottom: title row, a rounded details card, sender row, exact amount row, a divider, and the due
 * row, with themed spacers between them. Each section composable reads its own fields from the
 * same uiModel. The only caller-supplied behaviour is the details click callback, which is passed
 * down through ViewDetailsCard into ViewDetailsClickableText.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardV2ViewState
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.SpannableTextView
import co.fentetia.m3.theme.elements.TalaText
import androidx.compose.foundation.shape.RoundedCornerShape
import mx.com.tala.R

@Preview
@Composable
private fun LpsDisbursementReadyForPickUpContentPreviewPh() {
    TalaTheme {
    }
}

/**
 * Shows a calendar icon beside the due text, reusing the card title as the icon's accessibility
 * description.
 */
@Composable
fun DueDaysComposable(
    uiModel: LpsDisbursementCardV2ViewState.GeneratingPickUpViewState,
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_calendar_lps),
            contentDescription = uiModel.title,
        )
        Spacer(modifier = Modifier.width(Dimensions.Spacers.small))
        // PrimaryAnnotatedText takes an AnnotatedString, so the plain due text is wrapped with no
        // spans or styles.
        TalaText.PrimaryAnnotatedText(annotatedText = AnnotatedString(uiModel.amountDueText))
    }
}

/**
 * Label on the start side and value on the end side, sharing one vertical centre line.
 */
@Composable
fun ExactAmountComposable(
    uiModel: LpsDisbursementCardV2ViewState.GeneratingPickUpViewState,
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes Row measure the unweighted value first, then give the label all
        // remaining width, so the value stays pushed to the end edge and long labels wrap instead
        // of squeezing it.
        TalaText.SubtitleText(
            text = uiModel.amountText,
            modifier = Modifier.weight(1f),
        )
        Spacer(modifier = Modifier.width(Dimensions.Spacers.small))
        TalaText.DisplayText(
            text = uiModel.amountValue,
        )
    }
}

/**
 * Entry point for this card state; modifier lets the caller size or position the whole column.
 */
@Composable
fun LpsDisbursementGeneratingPickUpContentV2(
    uiModel: LpsDisbursementCardV2ViewState.GeneratingPickUpViewState,
    modifier: Modifier = Modifier,
    onViewDetailsClick: (() -> Unit),
) {
    // Background comes before padding in the chain, so the white fill also covers the padded
    // border area.
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(Dimensions.Spacers.large),
    ) {
        TitleComposable(uiModel)
        Spacer(modifier = Modifier.height(Dimensions.Spacers.large))
        // The click callback is only forwarded here; no other section reacts to input.
        ViewDetailsCard(uiModel, onViewDetailsClick)
        Spacer(modifier = Modifier.height(Dimensions.Spacers.xLarge))
        SenderComposable(uiModel)
        Spacer(modifier = Modifier.height(Dimensions.Spacers.medium))
        ExactAmountComposable(uiModel)
        Spacer(modifier = Modifier.height(Dimensions.Spacers.medium))
        // A 1 dp line separates the sender and amount rows above from the due row below.
        HorizontalDivider(thickness = 1.dp, color = Palette.DarkGreen.base)
        Spacer(modifier = Modifier.height(Dimensions.Spacers.medium))
        DueDaysComposable(uiModel)
    }
}

/**
 * Same label/value layout as ExactAmountComposable, fed from the sender fields instead.
 */
@Composable
fun SenderComposable(
    uiModel: LpsDisbursementCardV2ViewState.GeneratingPickUpViewState,
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TalaText.SubtitleText(
            text = uiModel.senderText,
            modifier = Modifier.weight(1f),
        )
        Spacer(modifier = Modifier.width(Dimensions.Spacers.small))
        TalaText.DisplayText(
            text = uiModel.senderValue,
        )
    }
}

/**
 * Header row with a fixed withdraw icon and the title in overline style; the same title doubles as
 * the image description.
 */
@Composable
fun TitleComposable(
    uiModel: LpsDisbursementCardV2ViewState.GeneratingPickUpViewState,
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.withdraw_loan),
            contentDescription = uiModel.title,
        )
        Spacer(modifier = Modifier.width(Dimensions.Spacers.small))
        TalaText.OverlineText(text = uiModel.title)
    }
}

/**
 * Tinted, rounded, full-width panel holding the channel icon, channel name and the view-details
 * link.
 */
@Composable
fun ViewDetailsCard(
    uiModel: LpsDisbursementCardV2ViewState.GeneratingPickUpViewState,
    onViewDetailsClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Dimensions.Radius.small),
        color = Palette.Bone.light,
    ) {
        Column(
            modifier = Modifier.padding(Dimensions.Spacers.large),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // uiModel.icon is used directly as a drawable resource id, so the view state must
                // carry a valid drawable reference or painterResource cannot load it.
                Image(
                    painter = painterResource(id = uiModel.icon),
                    contentDescription = uiModel.title,
                )
                Spacer(modifier = Modifier.width(Dimensions.Spacers.medium))
                Column {
                    TalaText.DisplayText(
                        text = uiModel.channelName,
                    )
                    Spacer(modifier = Modifier.height(Dimensions.Spacers.medium))

                    ViewDetailsClickableText(uiModel, onViewDetailsClick)
                }
            }
        }
    }
}

/**
 * Hands SpannableTextView the whole sentence and, separately, the link sentence within it, with
 * the callback as its onClick.
 */
@Composable
fun ViewDetailsClickableText(
    uiModel: LpsDisbursementCardV2ViewState.GeneratingPickUpViewState,
    onViewDetailsClick: () -> Unit,
) {
    SpannableTextView(
        style = TalaTheme.typography.caption,
        text = uiModel.viewDetailsText,
        linkSentence = uiModel.viewDetailsClickableText,
        onClick = onViewDetailsClick,
    )
}
