package com.telrofen.welcome_sdk.views.composables

/**
 * A second stateless do-nothing () -> Unit, kept separate from EmptyAction.
 */
internal object NoOpAction : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
