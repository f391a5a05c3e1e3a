/*
 * Relays the dismissal of a field's date picker, keyed by field id, to the view model.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

internal class DatePickerDismissReference(private val viewModel: DynamicFormsViewModel) {

    fun datePickerDismissed(id: String) {
        viewModel.onDatePickerDismiss(id)
    }
}
