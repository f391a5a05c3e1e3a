/*
 * Renders one country question of a dynamic form as a dropdown, driven entirely by a
 * FormsCountrySelectorUiState and reporting user actions through callbacks keyed by the question
 * id. When showCountryPicker is set, a click, an outside click or losing focus after having had it
 * all go through openPicker, which reports onPickerOpen at most once until the id or that flag
 * changes; otherwise a click goes to onFieldClick. Options are shown as plain text, and the chosen
 * text is mapped back to its country before onCountrySelected is called.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.views.composables.DropdownField
import com.telrofen.welcome_sdk.views.composables.ThemedContent

@Composable
internal fun FormsCountrySelectorScreen(
    state: FormsCountrySelectorUiState,
    onFieldClick: (String) -> Unit,
    onPickerOpen: (String) -> Unit,
    onSearchTextChange: (questionId: String, text: String) -> Unit,
    onCountrySelected: (questionId: String, country: FormsCountrySelectorUiState.CountryUiState) -> Unit,
    requestFocus: Boolean = false,
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed by the question id, so a new question starts unfocused.
    var focused by remember(state.id) { mutableStateOf(false) }
    // Resets to false whenever the id or showCountryPicker changes, which re-arms openPicker for
    // the new state.
    var pickerOpen by remember(state.id, state.showCountryPicker) { mutableStateOf(false) }
    // No answer yields an empty value, so the placeholder is shown.
    val selectedText = state.answer?.toOptionText().orEmpty()
    val filteredOptions = state.filteredOptions.map { it.toOptionText() }

    // Guards against repeated onPickerOpen calls, since a click and a focus change can both fire
    // for one interaction.
    fun openPicker() {
        if (pickerOpen) return
        pickerOpen = true
        onPickerOpen(state.id)
    }
    // Reruns when the id or the flag changes, and only ever requests focus, never clears it.
    LaunchedEffect(state.id, requestFocus) {
        if (requestFocus) focusRequester.requestFocus()
    }
    DropdownField(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // Remembers that focus was gained, so only a real loss of focus, not an
                        // unfocused first report, can open the picker.
                        focused = true
                    } else if (state.showCountryPicker && focused) {
                        // Cleared first so the next loss of focus needs a new gain before it opens
                        // the picker again.
                        focused = false
                        openPicker()
                    }
                }
                .focusable(),
        label = state.questionText,
        value = selectedText,
        searchQuery = state.searchedText,
        options = filteredOptions,
        onSearchQueryChange = { onSearchTextChange(state.id, it) },
        onItemSelected = { selectedOption ->
            val index = state.filteredOptions.indexOfFirst { it.toOptionText() == selectedOption }
            if (index != -1) {
                // The first option whose text matches wins; unmatched text, such as free search
                // input, selects nothing.
                onCountrySelected(state.id, state.filteredOptions[index])
            }
        },
        placeholder = stringResource(R.string.onboard_sdk_dynamic_forms_country_selector_hint),
        showIme = state.showCountryPicker,
        readFieldOnly = state.showCountryPicker,
        dropMenuHeight = 300,
        onClick = {
            if (state.showCountryPicker) {
                // In picker mode the click opens the picker instead of the inline list.
                openPicker()
            } else {
                // Outside picker mode the parent decides what a field click does.
                onFieldClick(state.id)
            }
        },
        contentDescription = stringResource(R.string.onboard_sdk_dynamic_forms_country_selector_hint),
        leadingIconUrl = state.answer?.name,
        leadingIconToString = ::withoutCountryFlagPrefix,
        onOutsideItemClick = {
            if (state.showCountryPicker) {
                // Outside clicks do nothing unless picker mode is on.
                openPicker()
            }
        }
    )
}

// Drops everything up to the first space (the flag), keeping the original text if nothing is left.
private fun withoutCountryFlagPrefix(text: String): String {
    // A missing space makes substringAfter return the text itself; "🇫🇷 France" gives "France",
    // while "🇫🇷 " gives a blank string.
    val trimmed = text.substringAfter(' ', text).trim()
    // Returning the input for blank results means the icon label is never empty unless the input
    // was.
    return if (trimmed.isBlank()) text else trimmed
}

/**
 * Preview with the default preview state and callbacks that do nothing.
 */
@Composable
private fun Preview_FormsCountrySelectorOldScreen_Default() {
    ThemedContent {
        FormsCountrySelectorScreen(
            state = previewCountrySelectorState(),
            onSearchTextChange = { _, _ -> },
            onCountrySelected = { _, _ -> },
            onFieldClick = {},
            onPickerOpen = {},
        )
    }
}

@Composable
private fun Preview_FormsCountrySelectorScreen_Selected() {
    ThemedContent {
        // Passes "FR" as answerIso2 together with a France entry appended to
        // previewCountryOptions, to show the field with a selection.
        FormsCountrySelectorScreen(
            state =
                previewCountrySelectorState(
                    answerIso2 = "FR",
                    countryOptions =
                        previewCountryOptions +
                                FormsCountrySelectorUiState.CountryUiState(
                                    iso2 = "FR",
                                    name = "France",
                                    dialCode = "+33",
                                    flag = "🇫🇷",
                                    nationality = "French",
                                )
                ),
            onSearchTextChange = { _, _ -> },
            onCountrySelected = { _, _ -> },
            onFieldClick = {},
            onPickerOpen = {},
        )
    }
}
