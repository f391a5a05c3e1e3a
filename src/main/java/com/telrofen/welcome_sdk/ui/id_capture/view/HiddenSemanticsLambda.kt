package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.c_2
import i5.x_2

/**
 * Always passes the fixed second argument 1 with the receiver.
 */
internal val HiddenSemanticsLambda: (x_2) -> Unit = { c_2.n(it, 1) }
