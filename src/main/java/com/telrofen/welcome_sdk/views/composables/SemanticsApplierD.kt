package com.telrofen.welcome_sdk.views.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A semantics block that only calls c_2.d on its receiver. ItemText attaches it when an option has
 * a label.
 */
internal object SemanticsApplierD : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        androidx.compose.ui.semantics.c_2.d(p1)
    }
}
