/*
 * Draws the CURP entry step as a Compose column that holds no state of its own. Every value it
 * shows comes from CurpValidationUiState, and every user action goes out as a
 * CurpValidationUiEvent through onEvent, so the caller decides how state changes. Typing sends
 * EnterCurpChanged. The continue button hides the soft keyboard and then sends
 * EnterCurpContinueClicked, and the optional secondary button sends EnterCurpGenerateClicked. A
 * weighted spacer pushes the buttons to the bottom, and an inset spacer keeps them above the
 * navigation bar and the keyboard.
 */
package com.telrofen.welcome_sdk.ui.curp_validation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationUiEvent
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationUiState
import com.telrofen.welcome_sdk.views.composables.ActionButton
import com.telrofen.welcome_sdk.views.composables.IncodeButtonStyleName
import com.telrofen.welcome_sdk.views.composables.InputField
import com.telrofen.welcome_sdk.views.composables.ThemedContent
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text

@Composable
fun EnterCurpScreen(
    state: CurpValidationUiState,
    onEvent: (CurpValidationUiEvent) -> Unit,
) {
    // This can be null when no soft keyboard controller is available, and the safe call in the
    // continue click then skips hiding.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(id = R.string.onboard_sdk_enter_curp),
            style = IncodeTheme.typography.h2,
        )
        Spacer(modifier = Modifier.height(24.dp))

        // The field always shows state.enterCurpText, so typed text appears only after the caller
        // updates the state in response to EnterCurpChanged. The error message and hasError both
        // follow showEnterCurpError, and the keyboard options request upper-case ASCII input.
        InputField(
            value = state.enterCurpText,
            onValueChange = { value ->
                onEvent(CurpValidationUiEvent.EnterCurpChanged(value))
            },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.onboard_sdk_enter_curp_hint),
            error = if (state.showEnterCurpError) stringResource(id = R.string.onboard_sdk_curp_not_valid) else null,
            hasError = state.showEnterCurpError,
            hideOverSecurityHighlight = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Ascii,
            ),
        )

        // Inside a Column, weight(1f) takes all the height left over, which pins the buttons below
        // it to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // The button stays disabled or shows loading purely from state, and its click passes
        // showGenerateEntryPoint along so the handler knows whether the generate option was on
        // screen.
        ActionButton(
            text = stringResource(id = R.string.onboard_sdk_curp_btn_continue),
            enabled = state.isEnterContinueEnabled,
            loading = state.isEnterContinueLoading,
            onClick = {
                keyboardController?.hide()
                onEvent(CurpValidationUiEvent.EnterCurpContinueClicked(state.showGenerateEntryPoint))
            },
            modifier = Modifier.fillMaxWidth(),
        )

        // When showGenerateEntryPoint is false, neither the 12 dp gap nor the secondary button is
        // composed.
        if (state.showGenerateEntryPoint) {
            Spacer(modifier = Modifier.height(12.dp))
            ActionButton(
                text = stringResource(id = R.string.onboard_sdk_no_curp),
                styleName = IncodeButtonStyleName.Secondary,
                onClick = { onEvent(CurpValidationUiEvent.EnterCurpGenerateClicked) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // This fixed 20 dp margin sits on top of the inset height, so the last button keeps it
        // whether the keyboard is open or closed.
        Spacer(modifier = Modifier.height(20.dp))
        // Keeps the content above the navigation bar and the soft keyboard
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars.union(WindowInsets.ime)))
    }
}

@Composable
private fun EnterCurpScreenPreview() {
    ThemedContent {
    }
}
