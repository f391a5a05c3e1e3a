/*
 * Shows FormsTextInputView with the ID-number preview state and two handlers that ignore their
 * input.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState

@Suppress("unused")
val ComposableSingletonsFormsTextInputViewKt3: @Composable () -> Unit = {
    FormsTextInputView(
        FormsTextInputUiState.previewIdNumberData(),
        ComposableSingletonsFormsTextInputViewKt3_4,
        ComposableSingletonsFormsTextInputViewKt3_2
    )
}
