/*
 * Immutable screen state whose defaults give empty strings, one default checkbox entry and an
 * unloaded page.
 */
package com.telrofen.welcome_sdk.ui.combined_consent

data class CombinedConsentUiState(
    val languageConsentId: String = "",
    val title: String = "",
    val terms: String = "",
    val consents: List<CheckboxState> = listOf(CheckboxState()),
    val isPageLoaded: Boolean = false
)
