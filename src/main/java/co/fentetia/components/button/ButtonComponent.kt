/*
 * Draws a full-width, fixed-height rounded button with a centred white label and an optional
 * leading composable placed just left of the label. TalaButtonComponent takes sizes and colours
 * from the theme, builds the modifier, colours and shape, and then lays out the leading content
 * and the text in a ConstraintLayout inside a Material Button. The private preview shows a default
 * button, a disabled one, one with a custom background and one with a progress indicator as
 * leading content.
 */
package co.fentetia.components.button

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import co.fentetia.theme.Colors
import co.fentetia.theme.TalaComposeTheme
import co.fentetia.theme.TalaSizes

@Composable
fun TalaButtonComponent(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.button,
    backgroundColor: Color = Colors.buttonBackground,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
    leading: (@Composable () -> Unit)? = null
) {
    val buttonSizes: TalaSizes.ButtonSizes = TalaSizes.ButtonSizes

    // The caller's modifier comes first, so any size it already sets constrains the full width and
    // theme height added here.
    val mergedModifier = modifier
        .fillMaxWidth()
        .height(buttonSizes.height)

    // Only background colours are set: when isEnabled is false, Button switches to the disabled
    // background. The label stays white because its colour is hard-coded below.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        disabledBackgroundColor = Colors.ColorSchemes.disabledBackground
    )

    val shape = RoundedCornerShape(buttonSizes.shape)
    Button(
        onClick = { onClick.invoke() },
        modifier = mergedModifier,
        enabled = isEnabled,
        shape = shape,
        colors = buttonColors
    ) {
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
        ) {
            // Both references are created even when leading is null; in that case the leading
            // reference is simply never constrained.
            val (leadingContent, textRef) = createRefs()
            leading?.let {
                Box(
                    modifier = Modifier
                        .constrainAs(leadingContent) {
                            centerVerticallyTo(parent)
                            // The leading content is anchored to the label's start plus a gap, not
                            // to the button's edge, so a shorter label moves the leading content
                            // closer to the centre.
                            end.linkTo(textRef.start, margin = TalaSizes.SpacingToken.gap)
                        }, contentAlignment = Alignment.TopStart
                ) {
                    it.invoke()
                }
            }

            Text(
                text = text,
                modifier = Modifier
                    .focusable(false)
                    .constrainAs(textRef) {
                        // The label is centred on the whole layout whether or not leading content
                        // exists, so adding leading content never shifts the text.
                        centerTo(parent)
                    },
                color = Color.White,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
    }
}

@Preview
@Composable
private fun TalaButtonPreview() {
    // A local composable gives the last preview a fixed-progress indicator to pass as leading
    // content.
    @Composable
    fun Indicator() {
        CircularProgressIndicator(
            progress = 0.8f,
            modifier = Modifier.size(24.dp),
            color = Colors.buttonIndicator
        )
    }

    TalaComposeTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TalaButtonComponent(
                text = "Click me !", onClick = { }
            )

            TalaButtonComponent(
                text = "Complete mandatory fields !", isEnabled = false, onClick = { }
            )

            TalaButtonComponent(
                text = "Different background color", backgroundColor = Color(0xFF314329), onClick = { }
            )

            TalaButtonComponent(
                text = "With leading composable",
                onClick = { },
                leading = { Indicator() }
            )
        }
    }
}
