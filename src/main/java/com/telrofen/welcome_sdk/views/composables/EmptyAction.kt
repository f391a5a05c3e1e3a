package com.telrofen.welcome_sdk.views.composables

/**
 * A shared do-nothing () -> Unit for callbacks that need no action.
 */
internal object EmptyAction : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
