/*
 * Provides a singleton semantics block that forwards its receiver to c_2.d; the document item
 * passes it to t_2.b.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.c_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object IdCaptureScreenSemanticsNoop : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) = c_2.d(receiver)
}
