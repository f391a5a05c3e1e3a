package co.fentetia.m3.theme.pages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpannable
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.messages.TalaMessages
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.LinkUIState
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState
import co.fentetia.m3.theme.models.models.TalaScreenResultDescriptionUIState
import co.fentetia.m3.theme.talaSpacerDimensions

@Composable
fun PageButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    TalaButtons.LabeledButton(
        text = StringDisplayText(text),
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth(),
    )
}

@Composable
fun ResultDescription(state: TalaScreenResultDescriptionUIState, modifier: Modifier) {
    // Each link is keyed by its display text, so two links with identical text share one key.
    val links =
        state.links.map { (textDisplay, callback) ->
            LinkUIState.Callback(
                key = textDisplay.text,
                message = textDisplay,
                onClick = callback,
                linkStyle = TalaTextColor.PrimaryClickable,
                textStyle = TalaTextStyle.Body1,
            )
        }
    // The body text and every link use Body1, so link text keeps the size of the surrounding text
    // and differs only in colour.
    TalaSpannable.LinkText(
        state =
            TextWithLinkUIState(
                text = state.text,
                style = TalaTextStyle.Body1,
                color = TalaTextColor.Primary,
                links = links,
            ),
        modifier = modifier,
        textAlign = state.textAlign,
    )
}

@Composable
fun PageMessage(
    text: DisplayText?,
    modifier: Modifier,
) {
    // A null text still shows a message, with empty text, instead of skipping it.
    TalaMessages.showMessage(message = text?.text ?: "", modifier = modifier)
}

@Composable
fun PageText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign,
) {
    // The padding is applied before fillMaxWidth, so the text spans the full width minus the
    // horizontal padding on each side.
    TalaText.StyledText(
        text = text,
        modifier =
            modifier
                .padding(horizontal = talaSpacerDimensions.horizontalPadding)
                .fillMaxWidth(),
        textAlign = textAlign,
    )
}
