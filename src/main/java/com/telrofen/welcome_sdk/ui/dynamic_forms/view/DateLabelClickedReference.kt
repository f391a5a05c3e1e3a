/*
 * Relays a click on a date field's label, keyed by field id, to the view model.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

internal class DateLabelClickedReference(private val viewModel: DynamicFormsViewModel) {

    fun dateLabelClicked(id: String) {
        viewModel.onDateInputLableClicked(id)
    }
}
