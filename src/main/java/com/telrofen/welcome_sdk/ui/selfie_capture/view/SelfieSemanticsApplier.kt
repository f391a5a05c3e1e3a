/*
 * Stateless semantics block that calls c_2.n with the receiver and the constant 1. It keeps no
 * state, so one shared object serves every use.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.ui.semantics.c_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block applying a fixed value.
 */
private object SelfieSemanticsApplier : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) = applySemantics(semanticsScope)

    private fun applySemantics(semanticsScope: SemanticsPropertyReceiver) {
        c_2.n(semanticsScope, 1)
    }
}
