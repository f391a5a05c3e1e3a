/*
 * Shows FormsTextInputView with the CPF preview state and two handlers that ignore their input, so
 * typing triggers no callback effects.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState

/**
 * The two-string handler goes second and the one-string handler third.
 */
val ComposableSingletonsFormsTextInputViewKt1: @Composable () -> Unit = {
    FormsTextInputView(
        FormsTextInputUiState.previewCpfData(),
        ComposableSingletonsFormsTextInputViewKt1_5,
        ComposableSingletonsFormsTextInputViewKt1_4
    )
}
