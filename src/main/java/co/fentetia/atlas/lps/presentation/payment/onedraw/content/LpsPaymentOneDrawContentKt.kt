/*
 * Renders the one-draw payment screen. It shows a top bar, then a centred amount entry with the
 * currency symbol and a maximum-amount hint, then a bottom area with an optional error and a
 * proceed button. The screen holds no state of its own. Every value comes from
 * LpsPaymentOneDrawUiState and every user event goes out through a lambda in
 * LpsPaymentOneDrawUiActions, so typed text only appears once the state holder writes it back into
 * amount. The caller owns the FocusRequester, which is attached to the amount field so the caller
 * can request focus after the field is composed.
 */
package co.fentetia.atlas.lps.presentation.payment.onedraw.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.lps.presentation.payment.onedraw.LpsPaymentOneDrawUiState
import co.fentetia.atlas.lps.presentation.payment.onedraw.model.LpsPaymentOneDrawUiActions
import co.fentetia.components.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.TalaColors
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor

import resources.StringRes

/**
 * Preview built from a default state and the EMPTY action set, so tapping or typing in it triggers
 * no real handler.
 */
@Preview
@Composable
private fun renderContentPreview(modifier: Modifier = Modifier) {
    TalaComposeTheme {
        content(
            viewState = LpsPaymentOneDrawUiState(),
            uiActions = LpsPaymentOneDrawUiActions.EMPTY,
            focusRequester = FocusRequester.Default,
        )
    }
}

/**
 * Back navigation, amount edits and proceed taps are passed straight from uiActions to the
 * sections below without any processing here.
 */
@Composable
fun content(
    viewState: LpsPaymentOneDrawUiState,
    uiActions: LpsPaymentOneDrawUiActions,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TalaTopAppBar.CenterAligned(
                title = stringResource(StringRes.oneDrawTitle),
                onNavigationIconClick = uiActions.onBack,
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier.padding(padding).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives the amount area all height left after bottomSection is
                // measured, which keeps the error and button pinned to the bottom of the screen.
                amountSection(
                    viewState = viewState,
                    onChosenAmountChanged = uiActions.onAmountChanged,
                    focusRequester = focusRequester,
                    modifier = Modifier.weight(1f),
                )

                bottomSection(
                    errorMessage = viewState.errorMessage,
                    onClick = uiActions.onProceed,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
    )
}

@Composable
private fun amountSection(
    viewState: LpsPaymentOneDrawUiState,
    onChosenAmountChanged: (amount: String) -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(TalaTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(TalaTheme.dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The row centres the symbol and the field as one unit; because the field uses
        // IntrinsicSize.Min width it is only as wide as its text, so the pair stays centred as
        // digits are added.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            TalaText.Amount(viewState.currency.amountSymbol)

            // The TextFieldValue is rebuilt from viewState.amount on every recomposition with the
            // cursor placed after the last character, so the user cannot keep a cursor position or
            // selection mid-text. For example, amount "125" always gets TextRange(3). Only it.text
            // is reported upward, so selection changes are dropped. KeyboardType.Number only picks
            // the soft keyboard layout and does not filter the characters that arrive.
            BasicTextField(
                value = TextFieldValue(
                    text = viewState.amount,
                    selection = TextRange(viewState.amount.length),
                ),
                onValueChange = { onChosenAmountChanged(it.text) },
                modifier =
                    Modifier
                        .padding(start = TalaTheme.dimens.screenPadding)
                        .width(IntrinsicSize.Min)
                        .focusRequester(focusRequester = focusRequester),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                textStyle = TalaTheme.typography.amount.copy(color = TalaColors.amountText),
                singleLine = true,
                decorationBox = { innerTextField ->
                    // Shows a "0" placeholder while no amount has been entered.
                    if (viewState.amount.isBlank()) TalaText.Amount(
                        text = "0",
                        color = TalaTextColor.AmountPlaceholder,
                    )
                    innerTextField()
                },
            )
        }

        // The maximumAmount of the currency is only displayed through a format string here and is
        // not compared with the entered amount.
        TalaText.Caption(
            text = stringResource(StringRes.oneDrawMaximumAmount, viewState.currency.maximumAmount),
            color = TalaTextColor.AdditionalInformation,
        )
    }
}

/**
 * Stacks the optional error caption above the proceed button, with screenPadding between them.
 */
@Composable
private fun bottomSection(
    errorMessage: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(TalaTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(TalaTheme.dimens.screenPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // The error line is composed only when errorMessage is non-null; an empty string still
        // adds an empty caption and its spacing.
        errorMessage?.let {
            TalaText.Caption(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = TalaTextColor.Error,
                textAlign = TextAlign.Center,
            )
        }
        // The button has no enabled state here and calls onClick even while an error is shown.
        TalaButtons.Primary(
            text = stringResource(StringRes.oneDrawProceed),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
