/*
 * Singleton callback over a String and a CountryUiState that discards both arguments and does
 * nothing.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal object CountrySelectorCheckCountryEntry : (String, FormsCountrySelectorUiState.CountryUiState) -> Unit by { _, _ -> }
