package co.fentetia.components.calendar2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Dimensions.Radius
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText

/**
 * Shared by the arrow and the body so the two read as one continuous shape.
 */
val tooltipColor: Color = Palette.DarkGreen.primary

/**
 * Size of the tooltip pointer.
 */
private val tooltipArrowWidth: Dp = 14.dp
private val tooltipArrowHeight: Dp = 7.dp


/**
 * Tooltip row: arrow pointing to the selected date column, filled background,
 * text below the arrow.
 *
 * @param text- the data payload passed in for display.
 * @param selectedColumnIndex- The column index of the date on the month grid,
 *         left-to-right over the 7 weekdays of the calendar.
 * @param modifier- optional modifiers.
 */
@Composable
fun TalaCalendarV2TooltipRow(
    text: DisplayText,
    selectedColumnIndex: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Spacers.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Arrow: positioned under the selected column's center
        androidx.compose.foundation.Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(tooltipArrowHeight),
        ) {
            // The Canvas is only as tall as the arrow, so the triangle fills its full height.
            val arrowW = tooltipArrowWidth.toPx()
            val arrowH = tooltipArrowHeight.toPx()
            // Matches the body's horizontal padding, so the columns are measured across the same
            // span as the body.
            val hPad = Spacers.large.toPx()
            // For example, a width of 360px and hPad of 16px leave 328px for the 7 columns.
            val contentW = size.width - 2 * hPad
            // Center X of the selected column, offset by grid padding
            val centerX = (selectedColumnIndex + 0.5f) * contentW / 7 + hPad
            // Triangle with its tip at the top edge
            val path = Path().apply {
                moveTo(centerX, 0f)
                // The base sits on the bottom edge, so it meets the top of the body below.
                lineTo(centerX - arrowW / 2, arrowH)
                lineTo(centerX + arrowW / 2, arrowH)
                close()
            }
            drawPath(path, color = tooltipColor)
        }
        // Tooltip body
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacers.large),
            shape = RoundedCornerShape(Radius.medium),
            color = tooltipColor,
        ) {
            TalaText.TitleText(
                text = text.getText(),
                modifier = Modifier.padding(
                    horizontal = Spacers.large,
                    vertical = Spacers.medium,
                ),
                maxLines = 3,
            )
        }
    }
}
