/*
 * Renders a yes/no question as a heading over two radio options and reports taps through onAnswer
 * with the state's id and true or false. It keeps no answer of its own, so the shown selection
 * changes only when the caller passes a new state. When dismiss is true, focus moves to the Yes
 * radio button.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.isNo
import com.telrofen.welcome_sdk.commons.extensions.isYes
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.views.composables.TextRadioInput
import com.telrofen.welcome_sdk.views.composables.WelcomeTheme

@Composable
internal fun FormsYesNoScreen(
    state : FormsYesNoUiState,
    onAnswer : (String, Boolean) -> Unit,
    dismiss : Boolean = false
) {
    // Remembered so the same requester survives recomposition; it reaches the Yes radio button
    // through AnswerOption's modifier parameter.
    val dismissHandler = remember { FocusRequester() }
    // Keyed on the question id and dismiss, so the focus request runs again when a different
    // question appears or dismiss changes; a false dismiss does nothing.
    LaunchedEffect(state.id, dismiss) {
        if (dismiss) {
            dismissHandler.requestFocus()
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Marked as a heading so accessibility services can reach it by heading navigation.
        Text(
            text = state.questionText,
            modifier = Modifier.semantics { heading() },
            style = IncodeTheme.typography.label
        )
        Spacer(Modifier.size(8.dp))
        // Only this option gets the focus requester; state.isOptional becomes enabled, which
        // AnswerOption passes negated to TextRadioInput.
        AnswerOption(
            text = stringResource(R.string.onboard_sdk_results_yes),
            selected = state.answer.isYes(),
            onClick = { onAnswer(state.id, true) },
            modifier = Modifier.focusRequester(dismissHandler),
            label = state.questionText,
            enabled = state.isOptional
        )
        // Mirrors the Yes option with false as the answer and no focus requester.
        AnswerOption(
            text = stringResource(R.string.onboard_sdk_results_no),
            selected = state.answer.isNo(),
            onClick = { onAnswer(state.id, false) },
            label = state.questionText,
            enabled = state.isOptional
        )
    }
}

/**
 * The caller's modifier goes on the RadioButton, not the Row, so focus targets the button itself;
 * enabled reaches only the text's modifier.
 */
@Composable
private fun AnswerOption(
    text : String,
    selected : Boolean,
    onClick : () -> Unit,
    modifier : Modifier = Modifier,
    label : String,
    enabled : Boolean
) {
    Row(modifier = Modifier.padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = modifier
                .padding(start = 8.dp),
        )
        Text(
            text = text,
            // the text is tied to the question label and made clickable like the radio button
            modifier = Modifier.fillMaxWidth()
                .TextRadioInput(label, !enabled, text)
                .clickable {
                    // Same callback as the radio button, so tapping either the label or the button
                    // reports the same answer.
                    onClick()
                },
            style = IncodeTheme.typography.h5
        )
    }
}

@Preview
@Composable
private fun Preview_FormsYesNoScreen() {
    WelcomeTheme {
        // dismiss is true here, so the preview also includes the focus request on the Yes button.
        FormsYesNoScreen(
            state = FormsYesNoUiState("yes", "question", "answer", true),
            onAnswer = { _, _ -> },
            dismiss = true
        )
    }

}
