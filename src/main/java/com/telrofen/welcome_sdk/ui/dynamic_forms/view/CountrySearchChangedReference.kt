/*
 * Relays country-selector search text for a field id to the view model, as a bound
 * method-reference callback.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

internal class CountrySearchChangedReference(private val viewModel: DynamicFormsViewModel) {

    fun countrySearchChanged(id: String, string: String) {
        viewModel.onCountrySelectorSearchTextChanged(id, string)
    }
}
