package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.ui.semantics.c_2
import i5.x_2

/**
 * Applies [tag] to the semantics receiver.
 */
private class SelfieTagApplier(private val tag: String) : (x_2) -> Unit {
    override fun invoke(scope: x_2) = applyTag(scope)

    private fun applyTag(scope: x_2) {
        // Each instance always applies the one tag it was built with.
        c_2.j(scope, tag)
    }
}
