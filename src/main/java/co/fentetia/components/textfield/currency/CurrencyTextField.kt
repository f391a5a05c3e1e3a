/*
 * Renders an editable currency amount on BasicTextField, keeping its text in the TextFieldState
 * held by CurrencyTextFieldState. Each edit passes through a CurrencyInputTransformation that
 * wraps a filter built from the state's filter. The current text drives two derived values: the
 * field's text style and whether a clear button is shown. The decorator places the state's
 * displayText label, the inner field and that button in one row, and the button resets the text to
 * the state's emptyText.
 */
package co.fentetia.components.textfield.currency

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.theme.Colors
import co.fentetia.theme.Typography
import co.fentetia.theme.tokens.spacing.Spacing

/**
 * Colors and Typography are read once, when this top-level property is initialized, not on each
 * composition.
 */
private val largeTextStyle = TextStyle(
    color = Colors.textColor(),
    fontSize = 40.sp,
    fontWeight = FontWeight.W600,
    fontFamily = Typography.fontFamily(),
    textAlign = TextAlign.Center
)

/**
 * Matches largeTextStyle in size, weight and alignment, and differs only in color. It is applied
 * when the amount is zero or does not parse.
 */
private val copiedTextStyle =
    largeTextStyle.copy(color = Colors.copiedTextColor())

/**
 * An alias of largeTextStyle, so the label beside the field keeps the normal color even while the
 * field switches to copiedTextStyle.
 */
private val defaultTextStyle = largeTextStyle

@Composable
private fun clearTextButton(onClearText: () -> Unit) {
    // The clip comes before the background so the fill is round, and the padding after size insets
    // the icon by 2 dp.
    IconButton(
        modifier = Modifier
            .clip(CircleShape)
            .background(Colors.clearButtonBackground())
            .size(Spacing.clearButtonSize())
            .padding(2.dp),
        onClick = onClearText
    ) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = Colors.iconTint()
        )
    }
}

@Composable
fun CurrencyTextField(state: CurrencyTextFieldState, modifier: Modifier = Modifier) {
    // Keyed on the TextFieldState, so a new state object rebuilds the derivation. derivedStateOf
    // recomputes only when the text read inside it changes.
    val textStyle by remember(state.textFieldState) {
        derivedStateOf {
            val amount = state.textFieldState.text.toString().parseAmount()
            // An amount that parses to 0 and text that fails to parse (null) are treated alike,
            // and both get copiedTextStyle.
            val isNumberZero = amount == 0L || amount == null
            if (isNumberZero) copiedTextStyle else largeTextStyle
        }
    }

    val showClearTextButton by remember(state.textFieldState) {
        derivedStateOf {
            // Compares the raw text with emptyText, so any difference shows the button, even text
            // whose amount is zero.
            state.textFieldState.text.toString() != state.emptyText
        }
    }

    BasicTextField(
        modifier = modifier,
        state = state.textFieldState,
        inputTransformation = CurrencyInputTransformation(
            remember(state.filter) {
                CurrencyTextFieldFilter(state.filter)
            }
        ),
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        lineLimits = TextFieldLineLimits.SingleLine,
        decorator =
            TextFieldDecorator { innerTextField ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // displayText is drawn outside the inner field, so it is not part of the
                    // editable text.
                    Text(
                        text = state.displayText,
                        style = defaultTextStyle
                    )
                    // The intrinsic minimum width lets the column shrink to fit the text, but
                    // never below 100 dp, plus 12 dp of padding on each side.
                    Column(
                        modifier = Modifier
                            .width(IntrinsicSize.Min)
                            .widthIn(min = 100.dp)
                            .padding(horizontal = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        innerTextField()
                    }

                    if (showClearTextButton) {
                        clearTextButton {
                            // Writing emptyText makes showClearTextButton false, so the button
                            // disappears on the next composition.
                            state.textFieldState.setTextAndPlaceCursorAtEnd(state.emptyText)
                        }
                    }
                }
            }
    )
}

@Preview(showBackground = true)
@Composable
private fun preview() {
    val modifier =
        Modifier
            .fillMaxWidth()
            .background(Color.White)
    // Seeded with "100.99" and CURRENCY_MX so the preview shows a filled field.
    val state =
        CurrencyTextFieldState(
            configuration =
                CurrencyTextFieldConfiguration(
                    currency = CURRENCY_MX
                ),
            textFieldState = TextFieldState("100.99")
        )

    CurrencyTextField(modifier = modifier, state = state)
}
