package com.telrofen.welcome_sdk.views.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Stateless semantics block whose only step is passing the receiver to c_2.d, so one instance
 * serves all callers.
 */
internal object SemanticsApplierB : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        androidx.compose.ui.semantics.c_2.d(p1)
    }
}
