package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.R

// Confirm button of the date picker dialog: hands the selected date to the caller.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun IncodeDialogDatePickerLambda1(confirmEnabled: State<Boolean>, onDateSelected: (Long?) -> Unit, state: DatePickerState) {
    val resString = stringResource(R.string.onboard_sdk_ok)
    val value = confirmEnabled.value
    IncodeDialogButtonPrimary(
        text = resString,
        enabled = value,
        onClick = {
            onDateSelected(state.selectedDateMillis)
        }
    )
}
