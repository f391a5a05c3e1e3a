/*
 * Same mapping as NegateAndDivideTransform: 30 gives -3, 7 gives 0.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object ScaleNegatedTransform : Function1<Int, Int> {
    override fun invoke(height: Int) = -height / 10
}
