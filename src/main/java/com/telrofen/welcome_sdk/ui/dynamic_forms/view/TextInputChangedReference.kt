/*
 * Relays the changed text of a text field, keyed by its id, to the view model.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

internal class TextInputChangedReference(private val viewModel: DynamicFormsViewModel) {

    fun textInputChanged(id: String, text: String) {
        viewModel.onTextInputTextChanged(id, text)
    }
}
