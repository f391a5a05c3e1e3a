package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.c_2
import i5.x_2

internal object IdCaptureScreenRoleNoopLambda : (x_2) -> Unit {

    /**
     * Behaves like IdCaptureScreenRoleLambda: passes 1 to c_2.n.
     */
    override fun invoke(receiver: x_2) = c_2.n(receiver, 1)
}
