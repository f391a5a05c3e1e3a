package com.telrofen.welcome_sdk.views.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Stateless semantics block that only passes its receiver to androidx.compose.ui.semantics.c_2.d.
 */
internal object SemanticsApplierC : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        androidx.compose.ui.semantics.c_2.d(p1)
    }
}
