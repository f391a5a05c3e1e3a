package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.c_2
import i5.x_2

/**
 * Calls c_2.d on the receiver, the same body as ReadSemanticsLambda.
 */
internal val ClearSemanticsLambda: (x_2) -> Unit = { c_2.d(it) }
