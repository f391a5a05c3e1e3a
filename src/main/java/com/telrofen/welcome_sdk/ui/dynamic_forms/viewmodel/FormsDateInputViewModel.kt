package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import java.util.Date

class FormsDateInputViewModel(uiState: FormsDateInputUiState) :
    BaseFormsViewModel<FormsDateInputUiState>(uiState) {

    fun onDateTextClicked() {
        _state.value = _state.value.copy(showDatePickerDialog = true)
    }

    fun onDatePickerDismiss() {
        _state.value = _state.value.copy(showDatePickerDialog = false)
    }

    fun onDatePickerOkButtonClicked(selectedTimestamp: Long?) {
        if (selectedTimestamp != null) {
            _state.value = _state.value.copy(selectedDate = Date(selectedTimestamp))
        }
        _state.value = _state.value.copy(showDatePickerDialog = false)
    }
}
