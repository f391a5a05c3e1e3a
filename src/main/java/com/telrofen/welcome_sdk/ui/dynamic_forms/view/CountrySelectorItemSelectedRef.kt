/*
 * Wraps the view model as a plain two-argument callback for country pickers; each call forwards
 * the question id and the chosen country unchanged to onCountrySelectorItemSelected and returns
 * nothing.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

internal class CountrySelectorItemSelectedRef(private val viewModel: DynamicFormsViewModel) : (String, FormsCountrySelectorUiState.CountryUiState) -> Unit {
    override fun invoke(questionId: String, selectedCountry: FormsCountrySelectorUiState.CountryUiState) {
        selectCountry(questionId, selectedCountry)
    }

    fun selectCountry(questionId: String, selectedCountry: FormsCountrySelectorUiState.CountryUiState) =
        viewModel.onCountrySelectorItemSelected(questionId, selectedCountry)
}
