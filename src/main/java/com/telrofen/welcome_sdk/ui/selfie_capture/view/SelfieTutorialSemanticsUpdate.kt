/*
 * Semantics callback object for the selfie tutorial that forwards each invocation to the private
 * applyUpdate extension on the given receiver.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object SelfieTutorialSemanticsUpdate : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(pro: SemanticsPropertyReceiver) = pro.applyUpdate()

    private fun SemanticsPropertyReceiver.applyUpdate() {
    }
}
