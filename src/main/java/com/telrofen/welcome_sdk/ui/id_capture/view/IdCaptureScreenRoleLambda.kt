/*
 * Provides a singleton semantics block that calls c_2.n with its receiver and the fixed value 1.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.c_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object IdCaptureScreenRoleLambda : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) = c_2.n(receiver, 1)
}
