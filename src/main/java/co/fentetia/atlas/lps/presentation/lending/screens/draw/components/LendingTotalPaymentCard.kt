/*
 * Renders a payment breakdown as a padded card of label and value rows, with optional dividers
 * between them. LendingTotalPaymentCard walks the rows in order and hands each one, plus the
 * shared isLoading flag, to BreakdownRow. While loading, every row shows a shimmer placeholder in
 * the same pass and the supporting text is held back.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import co.fentetia.atlas.lps.presentation.lending.screens.draw.model.LendingBreakdownRowUiModel
import co.fentetia.components.animation.createShimmerBrush
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor

import kotlinx.collections.immutable.ImmutableList

import co.fentetia.m3.theme.models.text

/**
 * Breakdown card showing the loan payment breakdown for lending loans.
 *
 * Displays a card with rows, each optionally preceded by a divider, an optional
 * shimmer loading state, and rows marked bold emphasised.
 * Supports an optional supporting text below the rows when not loading.
 */
@Composable
fun LendingTotalPaymentCard(
    rows: ImmutableList<LendingBreakdownRowUiModel>,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    supportingText: DisplayText? = null,
) {
    // The outer Column adds horizontal padding to the caller's modifier, which insets the card
    // itself. The inner Column pads the content inside the card.
    Column(
        modifier = modifier.padding(horizontal = Dimensions.Spacers.cardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TalaCard.Card {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimensions.Spacers.cardPadding,
                            vertical = Dimensions.Spacers.cardPadding,
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Rows are drawn in list order, and each divider sits above its own row. A flagged
                // first row therefore draws a line at the top of the card. An empty list leaves
                // only the supporting text, or an empty padded card.
                rows.forEach { row ->
                    if (row.shouldShowDivider) {
                        // The divider uses the same vertical rowPadding as a row, so it keeps even
                        // spacing with its neighbours.
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = Dimensions.Spacers.rowPadding),
                        )
                    }

                    // All rows get the same isLoading value, so they switch between placeholder
                    // and content together.
                    BreakdownRow(
                        row = row,
                        isLoading = isLoading,
                    )
                }

                // The supporting text needs both conditions. It is hidden while loading even when
                // it is provided, and it is skipped when it is null.
                if (!isLoading && supportingText != null) {
                    TalaText.TitleText(
                        text = supportingText.text,
                        color = TalaTextColor.HelperText,
                    )
                }
            }
        }
    }
}

/**
 * Lays out one row with the label at the start and the value at the end through SpaceBetween, or
 * shows a single placeholder bar in place of both.
 */
@Composable
fun BreakdownRow(
    row: LendingBreakdownRowUiModel,
    isLoading: Boolean,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = Dimensions.Spacers.rowPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isLoading) {
            // The clip comes before both backgrounds, so the base colour and the shimmer brush
            // painted over it are rounded together.
            Spacer(
                modifier =
                    Modifier
                        .weight(0.55f)
                        .height(height = Dimensions.Spacers.placeholderHeight)
                        .clip(shape = RoundedCornerShape(Dimensions.Radius.placeholder))
                        .background(color = Palette.Bone.base)
                        .background(brush = createShimmerBrush(Palette.Bone.placeholder)),
            )
        } else {
            // Bold rows use OverlineText for both label and value. Other rows pair LabelText for
            // the label with Text for the value.
            if (row.isBold) {
                TalaText.OverlineText(
                    text = row.label.text,
                )
                TalaText.OverlineText(
                    text = row.value.text,
                )
            } else {
                TalaText.LabelText(
                    text = row.label.text,
                )
                TalaText.Text(
                    text = row.value.text,
                )
            }
        }
    }
}
