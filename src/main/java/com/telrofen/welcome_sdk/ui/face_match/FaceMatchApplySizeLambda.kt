/*
 * Applies the stored size to a spacer receiver, which must be a SpacerScope.
 */
package com.telrofen.welcome_sdk.ui.face_match

import graphics.SpacerReceiver
import graphics.SpacerScope

internal class FaceMatchApplySizeLambda(
    private val size: Float
) : ((SpacerReceiver) -> Unit) {
    /**
     * A receiver of any other type throws ClassCastException.
     */
    override fun invoke(p1: SpacerReceiver) {
        (p1 as SpacerScope).setSize(size)
    }
}
