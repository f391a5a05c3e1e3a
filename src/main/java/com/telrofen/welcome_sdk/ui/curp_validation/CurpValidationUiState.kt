package com.telrofen.welcome_sdk.ui.curp_validation

/**
 * Presentation model for the CURP Validation screen (EnterCurp + Generate panes).
 */
internal data class CurpValidationUiState(
    val screenState: CurpValidationScreenState = CurpValidationScreenState.EnterCurp,
    val paneTitle: String = "",
    val enterCurpText: String = "",
    val isEnterContinueEnabled: Boolean = false,
    val isEnterContinueLoading: Boolean = false,
    val showEnterCurpError: Boolean = false,
    val generateName: String = "",
    val generateFirstLastName: String = "",
    val generateSecondLastName: String = "",
    val generateGenderIndex: Int = 0,
    val generateGenderLabel: String = "",
    val generateBirthDateApi: String = "",
    val generateBirthDateDisplay: String = "",
    /** Selected birth date in millis; null while none is selected. */
    val generateBirthDateMillis: Long? = null,
    val generateStateIndex: Int = 0,
    val generateStateLabel: String = "",
    val isGenerateFormValid: Boolean = false,
    val genderOptions: List<String> = emptyList(),
    val stateOptions: List<String> = emptyList(),
    val generatedCurp: String = "",
    val showGenerateEntryPoint: Boolean = true
)
