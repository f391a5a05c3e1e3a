/*
 * Semantics block that holds one string and passes it, with the receiver, to c_2.j on each invoke.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.ui.semantics.c_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Applies [tag] to the semantics receiver.
 */
private class SelfieTagApplier(private val tag: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) = applyTag(scope)

    private fun applyTag(scope: SemanticsPropertyReceiver) {
        c_2.j(scope, tag)
    }
}
