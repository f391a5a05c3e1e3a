package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.c_2
import i5.x_2

/**
 * Applies c_2.d only; used by the divider's t_2.b call with false.
 */
internal object IdCaptureScreenSemanticsNoop : (x_2) -> Unit {

    override fun invoke(receiver: x_2) = c_2.d(receiver)
}
