/*
 * Zero-argument callback; invoke calls onAction, whose body is empty.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object IdCaptureScreenLambda14Action3 : () -> Unit {
    override fun invoke() {
        onAction()
    }

    fun onAction() {
        // No-op.
    }
}
