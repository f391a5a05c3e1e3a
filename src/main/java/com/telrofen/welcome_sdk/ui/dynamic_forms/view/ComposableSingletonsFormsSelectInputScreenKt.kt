/*
 * Holds one stored composable lambda that previews FormsSelectInputScreen with state built inline
 * from literal options, id and question, plus an empty two-argument callback.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsSelectInputUiState

internal object ComposableSingletonsFormsSelectInputScreenKt {
    // Preview content for the select input screen
    internal val `lambda-1`: @Composable () -> Unit = {
        FormsSelectInputScreen(
            FormsSelectInputUiState(listOf("Great", "Fine"), "testId", "How are you today?", false, "Great", null, false),
            { _, _ -> }
        )
    }
}
