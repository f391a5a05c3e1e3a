/*
 * Shows a generated CURP for the user to confirm: a heading, the CURP in a read-only field and a
 * continue button near the bottom. The screen holds no state of its own; tapping continue sends
 * ConfirmGeneratedContinueClicked through onEvent, and the caller decides the next step.
 */
package com.telrofen.welcome_sdk.ui.curp_validation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationUiEvent
import com.telrofen.welcome_sdk.views.composables.ActionButton
import com.telrofen.welcome_sdk.views.composables.InputField
import com.telrofen.welcome_sdk.views.composables.ThemedContent

@Composable
internal fun ConfirmGeneratedCurpScreen(
  curp: String,
  onEvent: (CurpValidationUiEvent) -> Unit
) {
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 20.dp, vertical = 0.dp)
  ) {
    Spacer(modifier = Modifier.height(32.dp))
    Text(
        text = stringResource(R.string.onboard_sdk_confirm_curp),
        style = IncodeTheme.typography.h2
    )
    Spacer(modifier = Modifier.height(24.dp))
    // Read-only with an empty onInput, so the CURP shown here cannot be edited.
    InputField(
        input = curp,
        onInput = { },
        modifier = Modifier.fillMaxWidth(),
        readOnly = true,
    )
    // This weighted spacer takes the column's leftover height from its parent, which pushes the
    // button toward the bottom; fill set to true makes it occupy all of that space.
    Spacer(modifier = Modifier.weight(1f, true))
    ActionButton(
        text = stringResource(R.string.onboard_sdk_btn_continue),
        onClick = { onEvent(CurpValidationUiEvent.ConfirmGeneratedContinueClicked) }
    )
    Spacer(modifier = Modifier.height(16.dp))
  }
}

/**
 * Renders the screen inside ThemedContent with a fixed sample CURP and an event handler that
 * ignores clicks.
 */
@Preview(showBackground = true)
@Composable
private fun ConfirmGeneratedCurpScreenPreview() {
  ThemedContent {
    ConfirmGeneratedCurpScreen(
        curp = "XXXX000000HXXXXX00",
        onEvent = { }
    )
  }
}
