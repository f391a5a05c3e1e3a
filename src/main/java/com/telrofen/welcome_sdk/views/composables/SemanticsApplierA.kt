package com.telrofen.welcome_sdk.views.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A semantics block that hands its receiver to androidx.compose.ui.semantics.c_2.d and does
 * nothing else.
 */
internal object SemanticsApplierA : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        androidx.compose.ui.semantics.c_2.d(p1)
    }
}
