/*
 * Wraps a callback so it runs through either runAction or direct invocation.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

internal class SelfieTutorialScreenAction(
    private val action: () -> Unit
) : () -> Unit {
    fun runAction() {
        action()
    }

    override fun invoke() {
        action()
    }
}
