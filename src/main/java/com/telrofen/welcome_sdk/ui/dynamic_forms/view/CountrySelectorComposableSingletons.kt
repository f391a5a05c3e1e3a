/*
 * Two stored composable lambdas each render FormsCountrySelectorScreen with previewData state and
 * callbacks that ignore their input, so the screen draws with no real handlers. They differ in the
 * previewData argument and the callback objects passed.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

@Suppress("ClassName")
internal val lambda1 = @Composable {
    FormsCountrySelectorScreen(
        FormsCountrySelectorUiState.previewData(),
        CountrySelectorCheckText,
        CountrySelectorCheckName,
        CountrySelectorCheckPair,
        CountrySelectorCheckCountryEntry,
    )
}

@Suppress("ClassName")
internal val lambda2 = @Composable {
    FormsCountrySelectorScreen(
        FormsCountrySelectorUiState.previewData(true),
        CountrySelectorCheckQuery,
        CountrySelectorCheckSelection,
        CountrySelectorCheckPairEntry,
        CountrySelectorCheckCountryState,
    )
}
