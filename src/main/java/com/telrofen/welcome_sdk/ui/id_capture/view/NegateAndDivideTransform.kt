/*
 * Maps a height to minus a tenth of it, truncating: 25 gives -2.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object NegateAndDivideTransform : Function1<Int, Int> {
    override fun invoke(height: Int) = -height / 10
}
