/*
 * Wraps PreviewTopInfo as a (Composer, Int) function. invoke ignores its Int and passes only the
 * composer and the flags.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import defaultRepaymentFlow.ComposeUtils

internal class PreviewTopInfoLambda(
    private val sizeModifier: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, number: Int) {
        renderPreview(composer)
    }

    private fun renderPreview(composer: Composer) {
        // The flags get the low bit set, so 0 becomes 1.
        PreviewTopInfo(composer, ComposeUtils.updateChangedFlags(sizeModifier or 1))
    }
}
