/*
 * Relays changed phone text for a field id to the view model as a bound callback.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

internal class PhoneInputChangedReference(private val viewModel: DynamicFormsViewModel) {

    fun phoneInputChanged(id: String, text: String) {
        viewModel.onPhoneInputTextChanged(id, text)
    }
}
