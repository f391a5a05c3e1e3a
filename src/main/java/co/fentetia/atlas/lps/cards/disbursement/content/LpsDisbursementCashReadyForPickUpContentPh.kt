/*
 * Renders a cash-pickup disbursement card as one vertical column: a title row, a rounded card
 * holding a control number that can be masked, then label/value rows for the sender, exact amount
 * and claim-by date, a divider and a due-days line. Every section reads its text and icons from
 * the same CashReadyUiModel, so the public composable only chooses the order and spacing of the
 * private sections. The only mutable state is the mask toggle inside CardComposable. It is held
 * with remember, so it lasts across recompositions but starts over whenever the card leaves and
 * re-enters composition.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import drawables.DrawableIds
import icons.AppIsReadyViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import co.fentetia.atlas.lps.cards.disbursement.DisbursementCardModels
import co.fentetia.m3.theme.AmountDepositedUiState
import co.fentetia.m3.theme.OnboardingItem
import co.fentetia.m3.theme.TalaColors
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaSpacing
import co.fentetia.m3.theme.elements.TalaText

/**
 * The caller's modifier is applied first, then the white background, then the inner padding. The
 * caller's size and offsets therefore sit outside the white area, while TalaSpacing.padding insets
 * the content inside it.
 */
@Composable
@Suppress("FunctionName")
fun LpsDisbursementCashReadyForPickUpContentPh(
    uiModel: DisbursementCardModels.CashReadyUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(TalaSpacing.padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleComposable(uiModel)
        Spacer(modifier = Modifier.height(TalaSpacing.padding))
        CardComposable(uiModel)
        // The larger sectionGap sets the card apart from the detail rows, which use the smaller
        // gap between each other.
        Spacer(modifier = Modifier.height(TalaSpacing.sectionGap))
        SenderComposable(uiModel)
        Spacer(modifier = Modifier.height(TalaSpacing.gap))
        ExactAmountComposable(uiModel)
        Spacer(modifier = Modifier.height(TalaSpacing.gap))
        ClaimByComposable(uiModel)
        Spacer(modifier = Modifier.height(TalaSpacing.gap))
        // A one-dp divider separates the three label/value rows from the due-days line.
        Divider(color = OnboardingItem.divider, thickness = 1.dp)
        Spacer(modifier = Modifier.height(TalaSpacing.gap))
        DueDaysComposable(uiModel)
    }
}

/**
 * An icon followed by the title text, both centred vertically in one row.
 */
@Composable
@Suppress("FunctionName")
private fun TitleComposable(
    uiModel: DisbursementCardModels.CashReadyUiModel,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every image in this file passes uiModel.title as its content description, so
        // accessibility services announce the title for each icon.
        Image(
            painter = painterResource(DrawableIds.title),
            contentDescription = uiModel.title,
        )
        Spacer(modifier = Modifier.width(TalaSpacing.iconGap))
        TalaText.titleText(uiModel.title)
    }
}

@Composable
@Suppress("FunctionName")
private fun SenderComposable(
    uiModel: DisbursementCardModels.CashReadyUiModel,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1f makes the label take all width left after the spacer and value, which
        // pushes the value to the row's end edge. The value keeps its natural width.
        TalaText.bodyText(uiModel.senderLabel, Modifier.weight(1f))
        Spacer(modifier = Modifier.width(TalaSpacing.iconGap))
        TalaText.text(uiModel.sender)
    }
}

/**
 * Uses the same weighted label, spacer and value layout as SenderComposable, with the amount
 * fields of the model.
 */
@Composable
@Suppress("FunctionName")
private fun ExactAmountComposable(
    uiModel: DisbursementCardModels.CashReadyUiModel,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TalaText.bodyText(uiModel.exactAmountLabel, Modifier.weight(1f))
        Spacer(modifier = Modifier.width(TalaSpacing.iconGap))
        TalaText.text(uiModel.exactAmount)
    }
}

/**
 * Uses the same weighted layout for the claim-by label and date.
 */
@Composable
@Suppress("FunctionName")
private fun ClaimByComposable(
    uiModel: DisbursementCardModels.CashReadyUiModel,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TalaText.bodyText(uiModel.claimByLabel, Modifier.weight(1f))
        Spacer(modifier = Modifier.width(TalaSpacing.iconGap))
        TalaText.text(uiModel.claimBy)
    }
}

/**
 * Shows a fixed drawable beside the model's due-days text in the label style.
 */
@Composable
@Suppress("FunctionName")
private fun DueDaysComposable(
    uiModel: DisbursementCardModels.CashReadyUiModel,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(DrawableIds.dueDays),
            contentDescription = uiModel.title,
        )
        Spacer(modifier = Modifier.width(TalaSpacing.iconGap))
        TalaText.labelText(uiModel.dueDaysText)
    }
}

@Composable
@Suppress("FunctionName")
private fun CardComposable(
    uiModel: DisbursementCardModels.CashReadyUiModel,
) {
    // Starts as false, so the full control number shows on first composition. Because it uses
    // remember rather than rememberSaveable, the choice is not kept across configuration changes.
    var hideControlNumberText by remember { mutableStateOf(false) }
    // The card's corner radius comes from AmountDepositedUiState rather than from the spacing or
    // colour objects used elsewhere.
    val shape = RoundedCornerShape(AmountDepositedUiState.cardRadius)
    val cardBackground = TalaColors.cardBackground

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        backgroundColor = cardBackground,
    ) {
        Column(
            modifier = Modifier.padding(TalaSpacing.padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header row shows the model's card icon next to the card title.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(uiModel.cardIcon),
                    contentDescription = uiModel.title,
                )
                Spacer(modifier = Modifier.width(TalaSpacing.iconGap))
                TalaText.text(uiModel.cardTitle)
            }
            Spacer(modifier = Modifier.height(TalaSpacing.gap))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weighted label keeps the number and the toggle icon together at the row's
                // end.
                TalaText.titleText(uiModel.controlNumberLabel, Modifier.weight(1f))
                Spacer(modifier = Modifier.width(TalaSpacing.iconGap))
                // Both the text and the icon below read the same flag, so they always change
                // together.
                TalaText.titleText(
                    if (hideControlNumberText) uiModel.hiddenControlNumber else uiModel.controlNumber,
                )
                Spacer(modifier = Modifier.width(TalaSpacing.textGap))
                // The icon offers the opposite action to the current state. While the number is
                // visible (false), visibilityOff is shown. After a tap (true), the masked number
                // appears with visibilityOn.
                val visibilityIcon = if (hideControlNumberText) {
                    painterResource(AppIsReadyViewModel.visibilityOn)
                } else {
                    painterResource(AppIsReadyViewModel.visibilityOff)
                }
                // Tapping the icon toggles between the hidden and the visible control number
                Image(
                    painter = visibilityIcon,
                    contentDescription = uiModel.title,
                    modifier = Modifier.clickable {
                        // Writing the state makes CardComposable recompose, which re-reads the
                        // flag for the text and the icon. A second tap restores the starting
                        // state.
                        hideControlNumberText = !hideControlNumberText
                    },
                )
            }
        }
    }
}

@Composable
@Suppress("FunctionName")
@Preview
private fun LpsDisbursementReadyForPickUpContentPreviewPh() {
    TalaComposeTheme {
    }
}
