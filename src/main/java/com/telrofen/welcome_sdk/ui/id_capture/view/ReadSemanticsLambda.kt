/*
 * Semantics block with the same body as ClearSemanticsLambda, handing each receiver to c_2.d.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.c_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val ReadSemanticsLambda: (SemanticsPropertyReceiver) -> Unit = { c_2.d(it) }
