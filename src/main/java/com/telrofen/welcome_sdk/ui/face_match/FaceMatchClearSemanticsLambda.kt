/*
 * Object singleton, so every caller shares one stateless instance; it forwards each receiver to
 * c_2.d.
 */
package com.telrofen.welcome_sdk.ui.face_match

import androidx.compose.ui.semantics.c_2
import semantics.SemanticsPropertyReceiver

internal object FaceMatchClearSemanticsLambda : ((SemanticsPropertyReceiver) -> Unit) {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        c_2.d(p1)
    }
}
