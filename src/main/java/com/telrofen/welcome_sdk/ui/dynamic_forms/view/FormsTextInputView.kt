/*
 * Renders one text question of a dynamic form as an InputField whose label, placeholder, error
 * text and keyboard settings are chosen from the state's TextInputType. Edits go out through
 * onInputChanged together with the question id, and the field displays only state.answer, so the
 * caller must pass the new answer back in through state. Local focus tracking fires onFocusLost
 * with the id when a focused field loses focus. A FocusRequester lets the caller pull focus back
 * with autoRefocus. The private previews at the end show the text, email, CPF, number and
 * invalid-email variants.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import com.telrofen.welcome_sdk.views.composables.InputField
import com.telrofen.welcome_sdk.views.composables.ThemedContent

/**
 * The caller owns the answer and the validity; this function maps them onto the field, reports
 * edits and focus loss, and requests focus when asked.
 */
@Composable
fun FormsTextInputView(
    state: FormsTextInputUiState, 
    onInputChanged: (String, String) -> Unit, 
    onFocusLost: (String) -> Unit, 
    autoRefocus: Boolean = false
) {
    // Holds whether the field was focused at the last focus callback. It is read before being
    // overwritten in onFocusChanged, which tells a real loss of focus apart from a field that was
    // never focused.
    var hasFocus by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val stateId = state.id
    // Keyed on the id and the flag, so the effect runs again when a different question is shown or
    // autoRefocus changes. It runs after composition, once the modifier below has attached the
    // requester.
    LaunchedEffect(stateId, autoRefocus) {
        // Moves focus back to this field when requested
        if (autoRefocus) {
            focusRequester.requestFocus()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight(), 
        verticalArrangement = Arrangement.Top, 
        horizontalAlignment = Alignment.Start
    ) {
        val textInputType = state.textInputType
        InputField(
            value = state.answer,
            onValueChange = remember(state, onInputChanged) { newText: String -> 
                onInputChanged(state.id, newText)
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    // Report focus loss only when the field was focused before
                    if (!focusState.isFocused) {
                        // Checked before hasFocus is updated on the next line. Swapping the two
                        // lines would make this guard always false, and no loss would ever be
                        // reported.
                        if (hasFocus) onFocusLost(state.id)
                    }
                    hasFocus = focusState.isFocused
                },
            heading = state.questionText,
            label = when (textInputType) {
                // CPF fields get their own hint as the label and no placeholder; every other type
                // uses the generic text hint for both.
                TextInputType.CPF -> stringResource(id = R.string.onboard_sdk_dynamic_forms_input_cpf_hint)
                else -> stringResource(id = R.string.onboard_sdk_dynamic_forms_input_text_hint)
            },
            placeholder = when (textInputType) {
                TextInputType.CPF -> null
                else -> stringResource(id = R.string.onboard_sdk_dynamic_forms_input_text_hint)
            },
            errorMessage = if (!state.isValid) {
                // Only EMAIL and CPF have a message. Other invalid types still get the error
                // styling through isError, but with no text.
                when (textInputType) {
                    TextInputType.EMAIL -> stringResource(id = R.string.onboard_sdk_dynamic_forms_email_format_not_valid_message)
                    TextInputType.CPF -> stringResource(id = R.string.onboard_sdk_dynamic_forms_tax_id_format_not_valid_message_us)
                    else -> null
                }
            } else {
                null
            },
            isError = !state.isValid,
            isRequired = !state.isOptional,
            keyboardOptions = KeyboardOptions(
                capitalization = when (textInputType) {
                    TextInputType.TEXT -> KeyboardCapitalization.Sentences
                    TextInputType.NAME -> KeyboardCapitalization.Words
                    else -> KeyboardCapitalization.None
                },
                keyboardType = when (textInputType) {
                    // CPF shares the numeric keyboard with NUMBER; any type not listed here falls
                    // back to the plain text keyboard.
                    TextInputType.NUMBER -> KeyboardType.Number
                    TextInputType.EMAIL -> KeyboardType.Email
                    TextInputType.CPF -> KeyboardType.Number
                    else -> KeyboardType.Text
                },
            ),
            singleLine = state.textInputType.isSingleLine,
        )
    }
}

/**
 * The previews pass no-op callbacks and autoRefocus false, so they show static layouts with no
 * focus movement.
 */
@Preview(showBackground = true)
@Composable
private fun Preview_FormTextInputScreen_InputText() = ThemedContent {
    FormsTextInputView(
        FormsTextInputUiState(
            id = "text",
            questionText = "Question",
            answer = "",
            textInputType = TextInputType.TEXT,
            isOptional = false,
            isValid = true,
        ),
        { _, _ -> },
        {},
        autoRefocus = false
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview_FormTextInputScreen_InputEmail() = ThemedContent {
    FormsTextInputView(
        FormsTextInputUiState(
            id = "email",
            questionText = "Email",
            answer = "",
            textInputType = TextInputType.EMAIL,
            isOptional = false,
            isValid = true,
        ),
        { _, _ -> },
        {},
        autoRefocus = false
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview_FormTextInputScreen_InputCpf() = ThemedContent {
    FormsTextInputView(
        FormsTextInputUiState(
            id = "cpf",
            questionText = "CPF",
            answer = "",
            textInputType = TextInputType.CPF,
            isOptional = false,
            isValid = true,
        ),
        { _, _ -> },
        {},
        autoRefocus = false
    )
}

/**
 * This question is optional, so isRequired is false and the field is not marked as required.
 */
@Preview(showBackground = true)
@Composable
private fun Preview_FormTextInputScreen_InputNumber() = ThemedContent {
    FormsTextInputView(
        FormsTextInputUiState(
            id = "number",
            questionText = "Number",
            answer = "",
            textInputType = TextInputType.NUMBER,
            isOptional = true,
            isValid = true,
        ),
        { _, _ -> },
        {},
        autoRefocus = false
    )
}

/**
 * With isValid false and type EMAIL, this preview shows the error styling and the email format
 * message for the answer "invalid".
 */
@Preview(showBackground = true)
@Composable
private fun Preview_FormTextInputScreen_InputEmailError() = ThemedContent {
    FormsTextInputView(
        FormsTextInputUiState(
            id = "email",
            questionText = "Email",
            answer = "invalid",
            textInputType = TextInputType.EMAIL,
            isOptional = false,
            isValid = false,
        ),
        { _, _ -> },
        {},
        autoRefocus = false
    )
}
