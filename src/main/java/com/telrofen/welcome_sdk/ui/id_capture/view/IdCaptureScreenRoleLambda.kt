package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.c_2
import i5.x_2

internal object IdCaptureScreenRoleLambda : (x_2) -> Unit {

    /**
     * Passes 1 to c_2.n for the receiver; keeps no state.
     */
    override fun invoke(receiver: x_2) = c_2.n(receiver, 1)
}
