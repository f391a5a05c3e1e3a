/*
 * Callback object; invoke simply runs onAction, which has no effect.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object IdCaptureScreenLambda14Action4 : () -> Unit {
    fun onAction() {
        // No-op.
    }

    override fun invoke() {
        onAction()
    }
}
