/*
 * Shows a form that collects the inputs for generating a CURP. The form is stateless: every value
 * it shows is read from a CurpValidationUiState, and every edit, selection and submit goes out as
 * a CurpValidationUiEvent through onEvent. The three text fields pass keyboard focus down the
 * chain. The two dropdowns and the birth date field force focus off any text field before they
 * report. BirthDateField keeps only one local flag, which tracks whether its picker dialog is
 * open, and it forwards a date only when the dialog returns one. The submit button sits outside
 * the scrolling area, so it stays pinned above the bottom system insets.
 */
package com.telrofen.welcome_sdk.ui.curp_validation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationUiEvent
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationUiState
import com.telrofen.welcome_sdk.views.composables.ActionButton
import com.telrofen.welcome_sdk.views.composables.DatePickerDialog
import com.telrofen.welcome_sdk.views.composables.InputField
import com.telrofen.welcome_sdk.views.composables.InputFieldHeight
import com.telrofen.welcome_sdk.views.composables.PreviewContainer
import com.telrofen.welcome_sdk.views.composables.WelcomeDropdownField

/**
 * Nothing on screen changes by itself; a typed character or a chosen option only appears once the
 * caller folds the emitted event back into a new state and recomposes.
 */
@Composable
fun GenerateCurpScreen(
    state: CurpValidationUiState,
    onEvent: (CurpValidationUiEvent) -> Unit
) {
    // One focus manager serves the keyboard actions of the text fields and the selection callbacks
    // that clear focus.
    val focusManager = LocalFocusManager.current

    // The outer column splits the height: the form takes whatever the button and bottom spacers
    // leave over.
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the scrolling column a finite height, so a long form scrolls inside it
        // instead of pushing the generate button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.onboard_sdk_curp_generate_title),
                style = IncodeTheme.typography.h2,
            )
            Spacer(Modifier.height(16.dp))

            // ImeAction.Next with moveFocus(Down) takes the cursor from the first name to the
            // first last name, and from there to the second last name.
            InputField(
                value = state.generateName,
                label = stringResource(R.string.onboard_sdk_curp_first_name),
                placeholder = stringResource(R.string.onboard_sdk_curp_first_name_hint),
                onValueChange = { onEvent(CurpValidationUiEvent.GenerateNameChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }))
            Spacer(Modifier.height(10.dp))

            InputField(
                value = state.generateFirstLastName,
                label = stringResource(R.string.onboard_sdk_curp_first_last_name),
                placeholder = stringResource(R.string.onboard_sdk_curp_first_last_name_hint),
                onValueChange = { onEvent(CurpValidationUiEvent.GenerateFirstLastNameChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }))
            Spacer(Modifier.height(10.dp))

            // This is the last text field, so it uses Done and clears focus instead of moving it
            // on to the dropdowns.
            InputField(
                value = state.generateSecondLastName,
                label = stringResource(R.string.onboard_sdk_curp_second_last_name),
                placeholder = stringResource(R.string.onboard_sdk_curp_second_last_name_hint),
                onValueChange = { onEvent(CurpValidationUiEvent.GenerateSecondLastNameChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }))
            Spacer(Modifier.height(10.dp))

            // The shown label comes from state.generateGenderLabel, so the selection only appears
            // after the event updates it. Forcing focus off first stops a text field from staying
            // focused behind the choice.
            WelcomeDropdownField(
                label = state.generateGenderLabel,
                options = state.genderOptions,
                hint = stringResource(R.string.onboard_sdk_curp_gender),
                onSelected = {
                    focusManager.clearFocus(force = true)
                    onEvent(CurpValidationUiEvent.GenerateGenderSelected(it))
                },
                placeholder = stringResource(R.string.onboard_sdk_curp_gender_hint)
            )
            Spacer(Modifier.height(10.dp))

            // onClick here only clears focus; BirthDateField opens its own picker, and only a
            // confirmed date becomes an event.
            BirthDateField(
                label = state.generateBirthDateDisplay,
                millis = state.generateBirthDateMillis,
                onClick = { focusManager.clearFocus(force = true) },
                onDateSelected = { onEvent(CurpValidationUiEvent.GenerateBirthDateSelected(it)) }
            )
            Spacer(Modifier.height(10.dp))

            WelcomeDropdownField(
                label = state.generateStateLabel,
                options = state.stateOptions,
                hint = stringResource(R.string.onboard_sdk_curp_state),
                onSelected = {
                    focusManager.clearFocus(force = true)
                    onEvent(CurpValidationUiEvent.GenerateStateSelected(it))
                },
                placeholder = stringResource(R.string.onboard_sdk_curp_state_hint)
            )
            Spacer(Modifier.height(20.dp))
        }

        // enabled mirrors state.isGenerateFormValid, so this screen does no validation of its own.
        ActionButton(modifier = Modifier.fillMaxWidth(), onClick = {
            onEvent(CurpValidationUiEvent.GenerateSubmitClicked)
        }, text = stringResource(R.string.onboard_sdk_btn_generate), enabled = state.isGenerateFormValid)
        Spacer(Modifier.height(20.dp))
        // union takes the larger bottom inset. For example, a 48dp navigation bar and a 300dp
        // keyboard give a 300dp spacer, so the button rides above the keyboard when it is open and
        // above the navigation bar otherwise.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars.union(WindowInsets.ime)))
    }
}

/**
 * Looks like a text field but cannot be typed into. A transparent overlay turns taps into opening
 * a date picker.
 */
@Composable
private fun BirthDateField(
    label: String,
    millis: Long? = null,
    onClick: () -> Unit,
    onDateSelected: (Long) -> Unit
) {
    // The open flag lives only here, so the caller never sees the dialog state. The flag resets to
    // false whenever this composable leaves composition.
    var pickerOpen by remember { mutableStateOf(false) }
    val birthDateLabel = stringResource(R.string.onboard_sdk_curp_birth_date)
    val birthDateHint = stringResource(R.string.onboard_sdk_curp_birth_date_hint)
    // A blank label gives "<birth date>, <hint>". A set label replaces the hint with the chosen
    // date text, so a screen reader hears the current value.
    val a11yBirthDate = if (label.isBlank()) "$birthDateLabel, $birthDateHint" else "$birthDateLabel, $label"

    // The Box stacks the overlay on the field. The overlay is bottom-aligned and only
    // InputFieldHeight tall, so it covers a strip of that height at the bottom of the Box.
    Box(modifier = Modifier.fillMaxWidth()) {
        // readOnly plus an empty onValueChange makes the field display label only; all input comes
        // through the overlay.
        InputField(
            value = label,
            onValueChange = {},
            label = stringResource(R.string.onboard_sdk_curp_birth_date),
            placeholder = stringResource(R.string.onboard_sdk_curp_birth_date_hint),
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            trailingIcon = { Icon(imageVector = Icons.Filled.DateRange, contentDescription = null) }
        )
        // Invisible overlay on the read-only field that opens the date picker.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(InputFieldHeight)
                .semantics {
                    // The Button role and this description make the overlay, not the read-only
                    // field, the element that accessibility services announce and activate.
                    role = Role.Button
                    contentDescription = a11yBirthDate
                }
                .clickable {
                    // onClick runs before the flag flips, so the caller clears focus before the
                    // dialog appears.
                    onClick()
                    pickerOpen = true
                }
        )
    }

    // The dialog exists only while pickerOpen is true; dismissing or choosing sets the flag back
    // to false and removes it.
    if (pickerOpen) {
        // The current millis go in so the dialog can reflect the existing selection.
        DatePickerDialog(
            label = stringResource(R.string.onboard_sdk_curp_birth_date),
            millis = millis,
            onDismiss = { pickerOpen = false },
            onDateSelected = {
                if (it != null) {
                    // A null result sends no event, so any earlier date stays. Either way the
                    // picker closes.
                    onDateSelected(it)
                }
                pickerOpen = false
            }
        )
    }
}

/**
 * Preview with a default state and a no-op onEvent, so its fields never change when used.
 */
@Composable
private fun GenerateCurpScreenPreview() {
    PreviewContainer {
        GenerateCurpScreen(state = CurpValidationUiState(), onEvent = {})
    }
}
