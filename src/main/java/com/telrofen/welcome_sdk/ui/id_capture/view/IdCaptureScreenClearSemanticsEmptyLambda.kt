package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.c_2
import i5.x_2

internal object IdCaptureScreenClearSemanticsEmptyLambda : (x_2) -> Unit {

    /**
     * Applies c_2.d to the receiver and nothing else, so one shared instance is enough.
     */
    override fun invoke(receiver: x_2) = c_2.d(receiver)
}
