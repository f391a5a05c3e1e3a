/*
 * Renders a payment details card from a DetailsUiState. DetailsView picks the layout by variant:
 * NoAdjustments shows a single date-and-amount row, WithDetails hands off to
 * DetailsWithAdjustments for one row per DetailUiState, and Nothing draws nothing. Both visible
 * variants share DetailsBox, a padded bone card whose children stack with theme spacing, and
 * DetailsItem, a full-width row that pushes the label to the start edge and the value to the end.
 * A private preview stacks both variants at 800 dp.
 */
package co.fentetia.ptp.presentation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.ptp.presentation.models.DetailUiState
import co.fentetia.ptp.presentation.models.DetailsUiState

/**
 * Puts a one-row NoAdjustments card above a six-row WithDetails card. The amounts are display
 * strings only, so nothing checks that the rows add up to the total.
 */
@Composable
private fun Preview800DetailsView() {
    Column(
        Modifier.width(800.dp),
        verticalArrangement = Arrangement.spacedBy(TalaTheme.getSpacerDimensions().itemSpacing)
    ) {
        DetailsView(
            details = DetailsUiState.NoAdjustments(
                date = StringDisplayText("Amount to pay on 20 July"),
                paymentAmount = StringDisplayText("$45")
            ),
            Modifier.fillMaxWidth()
        )
        DetailsView(
            details = DetailsUiState.WithDetails(
                details = listOf(
                    DetailUiState(
                        detailLabel = StringDisplayText("Amount to pay on July 20"),
                        detailValue = StringDisplayText("$450"),
                        textColor = TalaTextColor.Primary
                    ),
                    DetailUiState(
                        detailLabel = StringDisplayText("Late fee"),
                        detailValue = StringDisplayText("+$30"),
                        textColor = TalaTextColor.Error
                    ),
                    DetailUiState(
                        detailLabel = StringDisplayText("Interest"),
                        detailValue = StringDisplayText("+$10"),
                    ),
                    DetailUiState(
                        detailLabel = StringDisplayText("Tax"),
                        detailValue = StringDisplayText("+$10"),
                    ),
                    DetailUiState(
                        detailLabel = StringDisplayText("Waiver"),
                        detailValue = StringDisplayText("-$50"),
                        textColor = TalaTextColor.SecondaryClickable
                    ),
                    DetailUiState(
                        detailLabel = StringDisplayText("Total to pay"),
                        detailValue = StringDisplayText("$450"),
                        textColor = TalaTextColor.Primary,
                        isBold = true
                    ),
                )
            ),
            Modifier.fillMaxWidth()
        )
    }
}

/**
 * Callers get a ColumnScope, so each DetailsItem they emit stacks vertically with itemSpacing
 * between rows. The true argument goes to boneCard unchanged.
 */
@Composable
fun DetailsBox(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) = TalaSurface.boneCard(modifier, true) {
    // Padding is applied before fillMaxWidth, so the full width of the card is padded inside.
    // TopStart keeps a short column pinned to the top-left corner.
    Box(
        Modifier
            .padding(TalaTheme.getSpacerDimensions().boxPadding)
            .fillMaxWidth(),
        Alignment.TopStart
    ) {
        Column(
            Modifier.fillMaxWidth(),
            Arrangement.spacedBy(TalaTheme.getSpacerDimensions().itemSpacing)
        ) {
            content()
        }
    }
}

/**
 * Everything, including DetailsBox and its theme lookups, is composed inside TalaTheme.
 */
@Composable
fun DetailsView(details: DetailsUiState, modifier: Modifier = Modifier): Unit = TalaTheme {
    // Each branch reads fields of the matched variant through detail.
    when (val detail = details) {
        is DetailsUiState.NoAdjustments -> DetailsBox(modifier) {
            // With two children in the SpaceBetween row, the date sits at the start edge and the
            // amount at the end.
            DetailsItem {
                TalaText.SubtitleText(text = detail.date.getText())
                TalaText.SubtitleText(text = detail.paymentAmount.getText())
            }
        }

        is DetailsUiState.WithDetails -> DetailsWithAdjustments(detail, modifier)
        // Nothing, and any other subtype caught by else, emits no layout, so the modifier goes
        // unused and the card takes no space.
        DetailsUiState.Nothing -> Unit
        else -> Unit
    }
}

/**
 * fillMaxWidth is chained onto the caller's modifier, so the row always spans the width
 * SpaceBetween needs to separate label and value.
 */
@Composable
fun DetailsItem(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) = Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, content = content)

/**
 * Rows appear in list order. An empty list still draws the padded card with no rows in it.
 */
@Composable
fun DetailsWithAdjustments(details: DetailsUiState.WithDetails, modifier: Modifier = Modifier) {
    DetailsBox(modifier) {
        for (adjustment in details.details) {
            DetailsItem {
                // isBold switches both texts to OverlineText. The same textColor goes to label and
                // value in either branch, using the DetailUiState default when none is set.
                if (adjustment.isBold) {
                    TalaText.OverlineText(text = adjustment.detailLabel.getText(), color = adjustment.textColor)
                    TalaText.OverlineText(text = adjustment.detailValue.getText(), color = adjustment.textColor)
                } else {
                    TalaText.Text(text = adjustment.detailLabel.getText(), color = adjustment.textColor)
                    TalaText.Text(text = adjustment.detailValue.getText(), color = adjustment.textColor)
                }
            }
        }
    }
}
