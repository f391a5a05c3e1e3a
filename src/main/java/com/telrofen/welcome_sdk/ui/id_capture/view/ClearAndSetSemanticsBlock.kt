package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.c_2
import i5.x_2

/**
 * Takes the same receiver type as EmptySemanticsBlock but passes it on to c_2.d.
 */
internal object ClearAndSetSemanticsBlock : Function1<x_2, Unit> {
    override fun invoke(receiver: x_2) {
        c_2.d(receiver)
    }
}
