/*
 * Immutable state of one form screen; every field except questions defaults to null or false.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.state

data class FormsContainerUiState(
    val questions: List<FormsInputUiState<*>>,
    val title: String? = null,
    val isLast: Boolean = false,
    val isOptional: Boolean = false,
    val isLoading: Boolean = false,
    val isFormValid: Boolean = false,
)
