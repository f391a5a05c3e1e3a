/*
 * Wraps TransitionToBackId as a (Composer, Int) function. invoke ignores its Int and passes only
 * the composer and the flags.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer
import defaultRepaymentFlow.ComposeUtils

internal class TransitionToBackIdLambda(
    private val sizeModifier: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, number: Int) {
        renderTransition(composer)
    }

    private fun renderTransition(composer: Composer) {
        // sizeModifier or 1 keeps odd values and raises even ones by one, so 10 becomes 11.
        TransitionToBackId(composer, ComposeUtils.updateChangedFlags(sizeModifier or 1))
    }
}
