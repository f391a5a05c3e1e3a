/*
 * Semantics block for the dropdown text field: it sets the field's state description to the given
 * text and, only when the field is disabled, also marks it disabled.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.stateDescription

internal class SemanticsTextLambda(
    private val text: String,
    private val isEnabled: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.stateDescription = text
        if (!isEnabled) {
            receiver.disabled()
        }
    }
}
