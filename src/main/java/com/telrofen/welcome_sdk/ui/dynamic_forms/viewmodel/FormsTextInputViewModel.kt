package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.commons.utils.ValidationUtils
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType

class FormsTextInputViewModel(uiState: FormsTextInputUiState) :
    BaseFormsViewModel<FormsTextInputUiState>(uiState) {

    fun onTextChanged(newText: String) {
        _state.value = _state.value.copy(answer = newText, showError = false)
    }

    fun onButtonClicked() {
            if (_state.value.shouldValidate) {
                if (!validateAnswer()) {
                    _state.value = _state.value.copy(showError = true)
                    return
                }
            }

        _state.value = _state.value.copy(nextAction = ActionEvent.NEXT)
    }

    private fun validateAnswer(): Boolean =
        when (_state.value.textInputType) {
            TextInputType.EMAIL -> ValidationUtils.dispatch(arrayOf<Any?>(_state.value.answer), 1644155172, -1644155172, System.currentTimeMillis().toInt()) as Boolean
            TextInputType.NUMERIC -> ValidationUtils.isNumeric(_state.value.answer)
            else -> true
        }
}
