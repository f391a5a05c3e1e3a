package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api

// Confirming is only possible once a date has been picked.
@ExperimentalMaterial3Api
internal class IncodeDialogDatePickerConfirmEnabledLambda(
    private val state: DatePickerState
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        if (state.selectedDateMillis != null) {
            return true
        } else {
            return false
        }
    }
}
