/*
 * Holds one stored composable lambda that draws FormsDateInputScreen with its preview state and
 * empty callbacks, so previews can render the screen.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState

internal object ComposableSingletonsFormsDateInputScreenKt {
    // Preview content for the date input screen
    internal val `lambda-1`: @Composable () -> Unit = {
        FormsDateInputScreen(FormsDateInputUiState.previewData(), { _, _ -> }, { }, { })
    }
}
