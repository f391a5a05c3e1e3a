package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.ui.semantics.c_2
import i5.x_2

/**
 * Semantics block applying a fixed value.
 */
private object SelfieSemanticsApplier : (x_2) -> Unit {
    override fun invoke(semanticsScope: x_2) = applySemantics(semanticsScope)

    private fun applySemantics(semanticsScope: x_2) {
        // Passes the constant 1 on every call, whatever the receiver holds.
        c_2.n(semanticsScope, 1)
    }
}
