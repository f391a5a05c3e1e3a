/*
 * Wraps PreviewCaptureScreenSmallEstateProblem as a (Composer, Int) function. invoke ignores its
 * Int and passes only the composer and the flags.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import defaultRepaymentFlow.ComposeUtils

internal class PreviewSmallEstateProblemLambda(
    private val sizeModifier: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, number: Int) {
        renderPreview(composer)
    }

    private fun renderPreview(composer: Composer) {
        // sizeModifier or 1 sets the low bit, so 2 becomes 3.
        PreviewCaptureScreenSmallEstateProblem(composer, ComposeUtils.updateChangedFlags(sizeModifier or 1))
    }
}
