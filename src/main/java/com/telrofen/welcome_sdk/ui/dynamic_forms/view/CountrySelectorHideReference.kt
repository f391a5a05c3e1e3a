/*
 * Relays the dismissal of a country-selector dialog for a field id to the view model's hide
 * handler.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

internal class CountrySelectorHideReference(private val viewModel: DynamicFormsViewModel) {

    fun countrySelectorHidden(id: String) {
        viewModel.hideCountrySelectorDialog(id)
    }
}
