/*
 * Provides a singleton semantics block that passes its receiver to c_2.d and returns its result.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.c_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object IdCaptureScreenClearLambda : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) = c_2.d(receiver)
}
