/*
 * Relays the date picker's confirmed time, which may be null, together with its field id to the
 * view model.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

internal class DatePickerOkReference(private val viewModel: DynamicFormsViewModel) {

    fun datePickerOkClicked(id: String, time: Long?) {
        viewModel.onDatePickerOkButtonClicked(id, time)
    }
}
