/*
 * Supplies one shared no-argument callback that does nothing, used as the date dialog's dismiss
 * handler.
 */
package com.telrofen.welcome_sdk.views.composables

internal object NoOpLambda {
    val instance: () -> Unit = { onDismiss() }

    private fun onDismiss() {}
}
