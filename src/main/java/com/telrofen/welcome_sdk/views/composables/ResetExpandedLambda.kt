/*
 * Dismiss handler that closes the dropdown menu by clearing the shared expanded state.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.runtime.MutableState

internal class ResetExpandedLambda(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
