/*
 * Semantics block passed to the date question's label modifier; it applies c_2.d to the receiver
 * and sets nothing else.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.ui.semantics.c_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object FormsDateInputSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) = applySemantics(receiver)

    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        c_2.d(receiver)
    }
}
