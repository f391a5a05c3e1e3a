package com.telrofen.welcome_sdk.ui.composables

/**
 * Пустое действие для превью заголовка.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Does nothing and returns Unit; this one shared instance serves every caller.
     */
    override fun invoke() = Unit
}
