package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * Each overflowing layout cuts the style's font size by a tenth, e.g. 20sp, then 18sp, then
 * 16.2sp. A layout that fits sets overflowState to true.
 */
internal class IncodeButtonPrimaryTextLayoutListener(
    private val styleState: MutableState<TextStyle>,
    private val overflowState: MutableState<Boolean>,
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        if (textLayoutResult.didOverflowWidth) {
            val value = styleState.value
            // Shrink the font by 10% while the text overflows its width
            styleState.value = value.copy(fontSize = styleState.value.fontSize * 0.9)
        } else {
            // The text fits its width
            overflowState.value = true
        }
    }
}
