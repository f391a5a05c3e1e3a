package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.c_2
import i5.x_2

internal object IdCaptureScreenClearSemanticsLambda : (x_2) -> Unit {

    /**
     * Applies c_2.d, the same as IdCaptureScreenClearLambda.
     */
    override fun invoke(receiver: x_2) = c_2.d(receiver)
}
