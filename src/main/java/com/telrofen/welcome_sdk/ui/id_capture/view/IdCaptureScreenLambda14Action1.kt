/*
 * A no-argument callback whose invoke delegates to onAction, which does nothing.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object IdCaptureScreenLambda14Action1 : () -> Unit {
    override fun invoke() {
        onAction()
    }

    fun onAction() {
        // No-op.
    }
}
