/*
 * Renders one date question of a dynamic form as a full-width column: the question label, an 8 dp
 * gap, a bordered clickable field, and a date picker dialog while the state asks for it. The
 * composable keeps no date of its own. Every field click, dismissal or chosen date goes to the
 * caller through a callback tagged with state.id. The displayed answer and the dialog's visibility
 * change only when the caller passes new state.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.w2_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.views.composables.DatePickerComposables
import com.telrofen.welcome_sdk.views.composables.InputFieldSemantics
import com.telrofen.welcome_sdk.views.composables.ThemedContent
import app.ui.datepicker.ka_2
import g4.c_2
import androidx.compose.ui.focus.FocusRequester
import i5.t_2
import lk.g_2

@Composable
internal fun FormsDateInputScreen(
    state: FormsDateInputUiState,
    onFieldClick: (String) -> Unit,
    onDatePickerDismiss: (String) -> Unit,
    onDateSelected: (String, Long?) -> Unit,
    requestFocus: Boolean = false
) {
    // remember keeps one FocusRequester across recompositions, so the effect below and the field's
    // modifier refer to the same object.
    val fieldFocusHolder = remember { FocusRequester() }
    // The effect is keyed on the question id and the flag, so it reruns only when either changes.
    // When requestFocus is false it does nothing.
    LaunchedEffect(state.id, requestFocus) {
        if (requestFocus) {
            fieldFocusHolder.a()
        }
    }

    Column(
        modifier = w2_2.u(Modifier.fillMaxWidth())
    ) {
        val question: String = state.questionText
        ka_2.b(
            text = question,
            modifier = t_2.b(Modifier, false, FormsDateInputSemantics),
            style = IncodeTheme.typography.label
        )
        Spacer(modifier = Modifier.height(8.dp))
        val placeholder = g_2.u0(currentComposer, R.string.onboard_sdk_dynamic_forms_date_hint)
        // This flag picks between the formatted answer and the placeholder for the shown text and
        // for the accessibility value, and it also picks the text colour.
        val isAnswerProvided = a30.t_2.Y1(state.answerFormatted).not()
        // The modifiers are applied in order: border first, then clickable, then padding. The
        // border and the click area therefore span the full width, and the 16 dp padding sits
        // inside them. isRequired is the inverse of isOptional.
        ka_2.b(
            text = if (isAnswerProvided) state.answerFormatted else placeholder,
            modifier = InputFieldSemantics.applyInputSemantics(
                modifier = c_2.c(Modifier, fieldFocusHolder)
                    .fillMaxWidth()
                    .then(other = Modifier
                        .border(
                            width = 1.dp,
                            color = IncodeTheme.colorScheme.inputBorderDefault,
                            shape = RoundedCornerShape(8.dp)
                        )
                    ),
                inputQuestion = state.questionText,
                isRequired = !state.isOptional,
                inputValue = if (isAnswerProvided) state.answerFormatted else placeholder,
            )
                .clickable { onFieldClick(state.id) }
                .padding(horizontal = 16.dp, vertical = 16.dp),
            style = IncodeTheme.typography.input
                .copy(
                    color = if (isAnswerProvided) IncodeTheme.colorScheme.inputTextFieldDefault
                    else IncodeTheme.colorScheme.inputTextFieldPlaceholder
                )
        )
        // Dismiss and confirm only report to the caller and do not hide the dialog here. The
        // dialog stays until showDatePicker turns false. The initial date is state.answer?.time,
        // which is null when no answer exists.
        if (state.showDatePicker) {
            DatePickerComposables.DatePickerDialog(
                state.questionText,
                state.answer?.time, dismissAction = {
                    onDatePickerDismiss.invoke(state.id)
                },
                confirmAction = { date ->
                    onDateSelected.invoke(state.id, date)
                })
        }
    }
}

/**
 * Preview of a required question with an empty answer, no server date, no-op callbacks and no
 * focus request.
 */
@Preview
@Composable
private fun Preview_FormsDateInputScreen() {
    ThemedContent {
        FormsDateInputScreen(
            state = FormsDateInputUiState(
                id = "sample-id",
                questionText = "Preview Question?",
                requiredQuestionTemplate = UidContentExtractor("Preview Question?"),
                isOptional = false,
                isMarkedAsRequired = true,
                answerFormatted = "",
                answer = null,
                serverInitialDate = null
            ),
            onFieldClick = {},
            onDatePickerDismiss = {},
            onDateSelected = { _, _ -> },
            requestFocus = false
        )
    }
}
