package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.runtime.State
import i4.o0_2
import i4.r1_2

/**
 * Graphics layer block for the silhouette view, driven by the given state value.
 */
private class SelfieSilhouetteScale(
    private val state: State<Float>
) : (o0_2) -> Unit {
    override fun invoke(scope: o0_2) = applyLayerAlpha(scope)

    /**
     * The state is read on each call, so every invocation sees its latest value.
     */
    private fun applyLayerAlpha(scope: o0_2) {
        (scope as r1_2).b(state.value)
    }
}
