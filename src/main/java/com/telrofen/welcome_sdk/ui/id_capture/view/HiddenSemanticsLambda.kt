/*
 * Semantics block that calls c_2.n with the receiver and the constant 1.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.c_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val HiddenSemanticsLambda: (SemanticsPropertyReceiver) -> Unit = { c_2.n(it, 1) }
