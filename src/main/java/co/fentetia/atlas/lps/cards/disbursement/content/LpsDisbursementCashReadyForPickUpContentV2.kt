/*
 * Draws the details of a cash disbursement that is ready for pick up, all from one
 * CashReadyForPickUpViewState. The top-level composable stacks a title row, a card, sender,
 * exact-amount and claim-by rows, a divider and a due-days row, with themed spacers between them.
 * Each row composable just reads its own label and value fields from that same state object. Only
 * the card keeps local UI state: a remembered flag that switches the control number between its
 * real value and a hidden text.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardV2ViewState.CashReadyForPickUpViewState
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import mx.com.tala.R

/**
 * Content composition for a cash disbursement that is ready for pick up
 */
@Composable
fun LpsDisbursementCashReadyForPickUpContentV2(
    uiModel: CashReadyForPickUpViewState,
    modifier: Modifier = Modifier,
) {

    // Background comes before padding in the chain, so the white fill also covers the padded
    // border; swapping the two would leave the padding transparent.
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(Dimensions.Spacers.contentPadding)
    ) {

        //title layout
        TitleComposable(uiModel)

        //card layout
        Spacer(Modifier.height(Dimensions.Spacers.contentPadding))
        // The title-to-card gap uses contentPadding, the card-to-sender gap uses groupGap, and the
        // gaps between later rows use sectionGap.
        CardComposable(uiModel)

        //sender layout
        Spacer(Modifier.height(Dimensions.Spacers.groupGap))
        SenderComposable(uiModel)

        //exact amount layout
        Spacer(Modifier.height(Dimensions.Spacers.sectionGap))
        ExactAmountComposable(uiModel)

        //claim by layout
        Spacer(Modifier.height(Dimensions.Spacers.sectionGap))
        ClaimByComposable(uiModel)


        // The divider sits between the claim-by row and the due-days row, with a sectionGap spacer
        // above and below it.
        Spacer(Modifier.height(Dimensions.Spacers.sectionGap))
        Divider(color = Palette.DarkGreen.outline, thickness = 1.dp)

        //due days layout
        Spacer(Modifier.height(Dimensions.Spacers.sectionGap))
        DueDaysComposable(uiModel)
    }
}

//Composable card layout with toggle icon
@Composable
fun CardComposable(
    state: CashReadyForPickUpViewState
) {
    // The flag starts false, so the real control number is shown first. remember keeps the flag
    // across recompositions, and it is not keyed to the state, so passing a new state keeps the
    // current visibility. The flag resets to false once the card leaves the composition.
    var hideControlNumberText by remember {
        mutableStateOf(false)
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Dimensions.Radius.card),
        backgroundColor = Palette.Bone.surface
    ) {
        Column(
            modifier = Modifier.padding(Dimensions.Spacers.contentPadding),
        ) {

            // The header uses state.icon, while TitleComposable always draws the fixed
            // withdraw_loan drawable.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(state.icon),
                    contentDescription = state.title,
                )
                Spacer(Modifier.width(Dimensions.Spacers.itemGap))
                TalaText.DisplayText(
                    text = state.title
                )
            }

            //Transfer Id row
            Spacer(Modifier.height(Dimensions.Spacers.sectionGap))
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the label take all spare width, which pushes the value and the
                // eye icon to the end of the row.
                TalaText.OverlineText(
                    modifier = Modifier.weight(1f),
                    text = state.controlNumberText
                )
                Spacer(Modifier.width(Dimensions.Spacers.itemGap))
                // The inline lambda runs at once and picks the text: hidden text when the flag is
                // true, otherwise controlNumberValue.
                TalaText.OverlineText(
                    text = {
                        if (hideControlNumberText) state.controlNumberHiddenText else state.controlNumberValue
                    }(),
                )
                Spacer(Modifier.width(Dimensions.Spacers.iconGap))
                // With the flag true (number hidden) the icon is ic_eye; with the flag false
                // (number shown) it is ic_eye_off. The icon changes together with the text above.
                Image(
                    painter = painterResource(
                        if (hideControlNumberText) R.drawable.ic_eye
                        else R.drawable.ic_eye_off
                    ),
                    contentDescription = state.title,
                    modifier = Modifier.clickable {
                        // Writing the state-backed flag recomposes this card, so the text and icon
                        // flip together on every tap.
                        hideControlNumberText = !hideControlNumberText
                    }
                )
            }
        }
    }
}

//Composable claim by date
@Composable
fun ClaimByComposable(
    state: CashReadyForPickUpViewState
) {
    // A label and value row, with the same layout as the sender and exact-amount rows: the
    // weighted label fills the width and the value sits at the end.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TalaText.SubtitleText(
            modifier = Modifier.weight(1f),
            text = state.claimText
        )
        Spacer(Modifier.width(Dimensions.Spacers.itemGap))
        TalaText.DisplayText(
            text = state.claimValue
        )
    }
}

//Composable due days
@Composable
fun DueDaysComposable(
    state: CashReadyForPickUpViewState
) {
    // The due-days row has no weight, so the calendar icon and amountDueText stay packed at the
    // start.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_calendar_lps),
            contentDescription = state.title,
        )
        Spacer(Modifier.width(Dimensions.Spacers.itemGap))
        TalaText.LabelText(
            text = state.amountDueText
        )
    }
}

//Composable exact amount
@Composable
fun ExactAmountComposable(
    state: CashReadyForPickUpViewState
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TalaText.SubtitleText(
            modifier = Modifier.weight(1f),
            text = state.amountText
        )

        Spacer(Modifier.width(Dimensions.Spacers.itemGap))
        TalaText.DisplayText(
            text = state.amountValue
        )
    }
}

//Composable sender
@Composable
fun SenderComposable(
    state: CashReadyForPickUpViewState
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TalaText.SubtitleText(
            modifier = Modifier.weight(1f),
            text = state.senderText
        )

        Spacer(Modifier.width(Dimensions.Spacers.itemGap))

        TalaText.DisplayText(
            text = state.senderValue
        )
    }
}

//Composable title
@Composable
fun TitleComposable(
    state: CashReadyForPickUpViewState
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The drawable is fixed here, and the same title text is used as the image's content
        // description.
        Image(
            painter = painterResource(R.drawable.withdraw_loan),
            contentDescription = state.title,
        )
        Spacer(Modifier.width(Dimensions.Spacers.itemGap))
        TalaText.OverlineText(
            text = state.title
        )
    }
}

@Composable
@Preview
private fun LpsDisbursementReadyForPickUpContentPreviewPh() {
    TalaTheme {
    }
}
