/*
 * Singleton provider that always yields ActionAdapter.Horizontal, ignoring any outside state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object IdCaptureScreenOrientationLambda : () -> ActionAdapter {

    override fun invoke() = ActionAdapter.Horizontal
}
