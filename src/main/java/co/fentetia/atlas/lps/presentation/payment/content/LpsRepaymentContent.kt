/*
 * Compose UI for a repayment screen where the user types an amount and then proceeds. State comes
 * in through LpsRepaymentUiState, and edits, clicks and back navigation go out through the
 * LpsRepaymentUiActions callbacks. LpsRepaymentContent lays out a top bar, the amount section and
 * a bottom section with an optional error and a button. The amount field keeps no text of its own:
 * it shows `uiState.amount`, so the caller must store each edit back into state for typing to
 * appear. The caller also owns the FocusRequester attached to the field and decides when to
 * request focus.
 */
package co.fentetia.atlas.lps.presentation.payment.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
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
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentUiState
import co.fentetia.atlas.lps.presentation.payment.model.LpsRepaymentUiActions
import co.fentetia.atlas.lps.presentation.payment.model.LpsRepaymentUiModel
import co.fentetia.m3.theme.Palette.DarkGreen
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import mx.com.tala.R

/**
 * Preview with a sample amount and decimals allowed. Its callbacks do nothing, so typing in
 * interactive preview leaves the shown amount unchanged.
 */
@Preview
@Composable
fun LpsRepaymentContentPreview() {
    TalaComposeTheme {
        LpsRepaymentContent(
            uiState = LpsRepaymentUiState(
                uiModel = LpsRepaymentUiModel(),
                amount = "100000.50",
                allowDecimals = true,
            ),
            uiActions = LpsRepaymentUiActions(
                onAmountChanged = {},
                onProceed = {},
                onBack = {},
            ),
            focusRequester = FocusRequester(),
        )
    }
}

/**
 * Screen scaffold that hands `contentPadding` to the column so the content stays clear of the top
 * bar.
 */
@Composable
fun LpsRepaymentContent(
    uiState: LpsRepaymentUiState,
    uiActions: LpsRepaymentUiActions,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TalaTopAppBar.TopAppBar(
                title = stringResource(R.string.lps_payment_onedraw_screen_title),
                onNavigationClick = uiActions.onBack,
            )
        },
    ) { contentPadding ->
        TalaSurface.screenSurface {
            Column(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxSize(),
            ) {
                // `weight(1f)` gives the amount section all height left after the bottom section
                // is measured, which pushes the error and button to the bottom of the screen.
                LpsRepaymentAmountSection(
                    uiState = uiState,
                    onChosenAmountChanged = uiActions.onAmountChanged,
                    focusRequester = focusRequester,
                    modifier = Modifier.weight(1f),
                )
                // Only the error resource id is passed here, so this section recomposes on that
                // value and not on amount edits.
                LpsRepaymentBottomSection(
                    errorMessageResId = uiState.errorMessageResId,
                    onClick = uiActions.onProceed,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
fun LpsRepaymentAmountSection(
    uiState: LpsRepaymentUiState,
    onChosenAmountChanged: (String) -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(TalaTheme.spacerDimensions.large),
        verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // `uiModel` supplies the symbol, label and maximum amount, while the typed text and
        // decimal flag come from `uiState` itself.
        val uiModel = uiState.uiModel
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            TalaText.DisplayText(uiModel.amountSymbol)
            // The value is rebuilt from `uiState.amount` on every recomposition, so any selection
            // the user drags is reset. `onValueChange` forwards the raw text unfiltered: the
            // keyboard type only changes which keyboard appears, so pasted text such as "1a" still
            // reaches the callback.
            BasicTextField(
                // The cursor is always placed at the end of the amount.
                value = TextFieldValue(
                    text = uiState.amount,
                    selection = TextRange(uiState.amount.length),
                ),
                onValueChange = { onChosenAmountChanged(it.text) },
                modifier = Modifier
                    .padding(start = TalaTheme.spacerDimensions.medium)
                    .width(IntrinsicSize.Min)
                    .focusRequester(focusRequester),
                textStyle = TalaTheme.typography.display.copy(color = DarkGreen.Primary),
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (uiState.allowDecimals) KeyboardType.Decimal else KeyboardType.Number,
                ),
                singleLine = true,
                decorationBox = { innerTextField ->
                    if (uiState.amount.isBlank()) {
                        // The placeholder "0" is shown only while the amount is empty or
                        // whitespace, and the inner field is still drawn so the cursor remains.
                        TalaText.DisplayText(
                            "0",
                            color = TalaTextColor.AmountPlaceholder,
                        )
                    }
                    innerTextField()
                },
            )
        }
        // The label appears only when a resource id is set, and `maximumAmount` fills its format
        // argument. For example, a string with one placeholder and a maximum of 5000 would read
        // with 5000 inserted.
        uiModel.amountLabelResId?.let { resourceId ->
            TalaText.Body(
                text = stringResource(
                    resourceId,
                    uiModel.maximumAmount,
                ),
                color = TalaTextColor.AdditionalInformation,
            )
        }
    }
}

/**
 * Bottom area that stacks an optional error message above the proceed button.
 */
@Composable
fun LpsRepaymentBottomSection(
    errorMessageResId: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(TalaTheme.spacerDimensions.large),
        verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.large),
    ) {
        // With a null id no error text is emitted, and the button moves up into its place within
        // this column.
        errorMessageResId?.let { resourceId ->
            TalaText.Body(
                text = stringResource(resourceId),
                modifier = Modifier.fillMaxWidth(),
                color = TalaTextColor.Error,
                textAlign = TextAlign.Center,
            )
        }

        // Clicks go straight to `onClick`. This section does no checking of its own, even while an
        // error message is shown.
        TalaButtons.Primary(
            text = ResourceDisplayText(R.string.lps_payment_onedraw_button),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
