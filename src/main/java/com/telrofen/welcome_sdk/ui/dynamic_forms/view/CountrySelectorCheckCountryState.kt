/*
 * Another singleton callback over a String and a CountryUiState that ignores both, so each
 * invocation has no effect.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal object CountrySelectorCheckCountryState : (String, FormsCountrySelectorUiState.CountryUiState) -> Unit by { _, _ -> }
