/*
 * A single shared () -> Unit whose invoke does nothing.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

/**
 * No-op action.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
