/*
 * Shows FormsTextInputView in its error state, with two handlers that do nothing.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState

@Suppress("unused")
val ComposableSingletonsFormsTextInputViewKt2: @Composable () -> Unit = {
    FormsTextInputView(
        FormsTextInputUiState.previewEmailData().copy(
            isValid = false, errorMessage = "invalid-email"
        ),
        ComposableSingletonsFormsTextInputViewKt2_3,
        ComposableSingletonsFormsTextInputViewKt2_4
    )
}
