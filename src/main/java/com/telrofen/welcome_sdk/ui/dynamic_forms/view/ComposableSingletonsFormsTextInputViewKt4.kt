/*
 * Shows FormsTextInputView with the unchanged email preview state and two handlers that ignore
 * their input.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState

@Suppress("unused")
val ComposableSingletonsFormsTextInputViewKt4: @Composable () -> Unit = {
    FormsTextInputView(
        FormsTextInputUiState.previewEmailData(),
        ComposableSingletonsFormsTextInputViewKt4_4,
        ComposableSingletonsFormsTextInputViewKt4_5
    )
}
