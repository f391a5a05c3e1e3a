/*
 * Draws the screen shown when direct debit can't be used: a close button over a centred column of
 * icon, title, description, footnote and a button for picking another repayment method. The caller
 * passes a nullable state and two click callbacks; the state only supplies content, and the
 * callbacks are passed straight through to the buttons. A preview renders the screen once for each
 * state from a provider.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.unavailable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitCloseButton
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.TalaSpacing
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

/**
 * Shared start and end inset of the content column, so every text block and the button line up on
 * the same margins.
 */
private val horizontalPadding = 40.dp

@Composable
fun DirectDebitUnavailableScreen(
    uiState: DirectDebitUnavailableUiState?,
    onCloseClick: () -> Unit,
    onChooseOtherMethodClick: () -> Unit
) {
    TalaComposeTheme {
        Box(Modifier.fillMaxWidth()) {
            DirectDebitCloseButton(onClick = onCloseClick)
            // A null state renders only the close button, so the user can still leave before
            // content is ready.
            uiState?.let {
                Content(
                    uiState = it,
                    onChooseOtherMethodClick = onChooseOtherMethodClick
                )
            }
        }
    }
}

@Composable
private fun Content(
    uiState: DirectDebitUnavailableUiState,
    onChooseOtherMethodClick: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(
                top = 90.dp,
                start = horizontalPadding,
                end = horizontalPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // A null content description makes the image decorative, so accessibility services skip
        // it.
        Image(painterResource(id = uiState.iconRes), contentDescription = null)

        Spacer(modifier = Modifier.height(TalaSpacing.large))

        TalaText.Title(text = uiState.title)

        Spacer(modifier = Modifier.height(TalaSpacing.medium))

        TalaText.Body(text = uiState.description, modifier = Modifier.fillMaxWidth())

        Spacer(modifier = Modifier.height(TalaSpacing.small))

        // Description and footnote fill the width so their text alignment is applied across the
        // padded column rather than only around the text.
        TalaText.Body(text = uiState.footnote, modifier = Modifier.fillMaxWidth())

        // A fixed gap, not a theme spacing step, sets the button's distance below the footnote.
        Spacer(modifier = Modifier.height(100.dp))

        CtaButton(onClick = onChooseOtherMethodClick)

        Spacer(modifier = Modifier.height(TalaSpacing.medium))
    }
}

@Composable
private fun CtaButton(
    onClick: () -> Unit
) {
    // The label comes from a string resource, wrapped for the themed button; the button spans the
    // padded width.
    TalaButtons.Primary(
        text = StringDisplayText(stringResource(R.string.choose_other_method)),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(DirectDebitUnavailableUiStateProvider::class) uiState: DirectDebitUnavailableUiState
) {
    // No-op callbacks, since the preview only checks layout.
    DirectDebitUnavailableScreen(
        uiState = uiState,
        onCloseClick = {},
        onChooseOtherMethodClick = {}
    )
}
