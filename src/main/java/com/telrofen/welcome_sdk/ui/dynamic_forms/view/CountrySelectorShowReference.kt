/*
 * Relays a request to open a field's country-selector dialog to the view model's show handler.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

internal class CountrySelectorShowReference(private val viewModel: DynamicFormsViewModel) {

    fun countrySelectorRequested(id: String) {
        viewModel.showCountrySelectorDialog(id)
    }
}
