/*
 * Wraps a semantics-properties callback in one shared lambda value so ThemedText can pass it to
 * Modifier.semantics.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.c_2

internal object ClearSemanticsLambda {
    val instance: (SemanticsPropertyReceiver) -> Unit =
        { x -> clearSemantics(x) }

    private fun clearSemantics(x: SemanticsPropertyReceiver) {
        c_2.d(x)
    }
}
