/*
 * Halves an int by integer division, which truncates toward zero: 7 gives 3, -7 gives -3.
 */
package com.telrofen.welcome_sdk.ui.face_match

internal object FaceMatchHalveLambda : ((Int) -> Int) {
    override fun invoke(p1: Int): Int = p1 / 2
}
