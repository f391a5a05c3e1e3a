package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FormsCountrySelectorViewModel(uiState: FormsCountrySelectorUiState) :
    BaseFormsViewModel<FormsCountrySelectorUiState>(uiState) {

        fun onTextFieldFocusChanged(isFocused: Boolean) {
            viewModelScope.launch {
                // The focus state is applied only after a short delay.
                delay(300)
                _state.value = _state.value.copy(isDropdownExpanded = isFocused)
            }
        }

        fun onClearButtonClicked() {
            _state.value = _state.value.copy(
                selectedCountry = null,
                currentText = "",
                isDropdownExpanded = false
            )
        }

        fun onTextChanged(newText: String) {
            val filteredOptions = _state.value.allOptions.filter {
                it.name.lowercase().contains(newText.lowercase())
            }
            _state.value = _state.value.copy(
                currentText = newText,
                filteredOptions = filteredOptions
            )
        }

        fun onItemSelected(selectedCountry: FormsCountrySelectorUiState.CountryUiState) {
            _state.value = _state.value.copy(
                currentText = selectedCountry.name,
                selectedCountry = selectedCountry,
                isDropdownExpanded = false
            )
        }
}
