/*
 * Draws a numbered step marker and a row that pairs that marker with step text. Step fills a
 * circle of `size` dp with backgroundColor and centres the number as overline text. StepSection
 * puts a marker, a fixed gap and the model's text in a vertically centred row, and uses one color
 * for both the marker fill and the text.
 */
package co.fentetia.components.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaSpacerDimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor

@Composable
fun Step(number: Int, modifier: Modifier = Modifier, backgroundColor: Color = Palette.Black.main, textColor: TalaTextColor = TalaTextColor.TextOnButton, size: Int = 32) {
    // The caller's modifier comes before size and background, so with the default size of 32 the
    // marker is a 32.dp circle.
    Box(
        modifier = modifier.size(size.dp).background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        TalaText.OverlineText(number.toString(), color = textColor)
    }
}

@Composable
fun StepSection(
    uiModel: StepSectionUiModel,
    modifier: Modifier = Modifier,
    color: Color = Palette.DarkGreen.main,
    textStyle: TextStyle = TalaTheme.typography.body,
    numberAndTextDistance: Dp = TalaSpacerDimensions.stepTextSpacing
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The marker always shows 1, whatever the model holds.
        Step(1, backgroundColor = color)
        // The spacer is square, so this distance sets the gap's width and also a minimum row
        // height.
        Spacer(Modifier.size(numberAndTextDistance))
        Text(
            text = uiModel.text.getText(),
            color = color,
            style = textStyle
        )
    }
}

@Composable
@Preview
private fun StepSectionPreview() =
    StepSection(StepSectionUiModel(text = StringDisplayText("Click on ‘start’ and place your CCCD at the back of your mobile.")))
