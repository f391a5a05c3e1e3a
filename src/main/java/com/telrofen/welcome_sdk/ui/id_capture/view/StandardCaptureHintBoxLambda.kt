/*
 * Holds a title, hint and iconRes, and when invoked as a (Composer, Int) function renders
 * StandardCaptureHintBox with them, ignoring the Int argument.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import defaultRepaymentFlow.ComposeUtils

internal class StandardCaptureHintBoxLambda(
    private val title: String,
    private val hint: String,
    private val iconRes: Int,
    private val sizeModifier: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, number: Int) {
        renderHintBox(composer)
    }

    private fun renderHintBox(composer: Composer) {
        // The low bit is forced on, so 8 becomes 9.
        StandardCaptureHintBox(title, hint, iconRes, composer, ComposeUtils.updateChangedFlags(sizeModifier or 1))
    }
}
