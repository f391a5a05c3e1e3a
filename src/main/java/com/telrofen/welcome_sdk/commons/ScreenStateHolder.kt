/*
 * Holds the current screen, starting at ScreenName.UNUSED, and exposes it to callers only as a
 * Flow that emits the latest screen.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.ScreenName

class ScreenStateHolder {
    private val screenState = kotlinx.coroutines.flow.MutableStateFlow(ScreenName.UNUSED)

    val screenFlow: kotlinx.coroutines.flow.Flow<ScreenName> = screenState

    fun setScreen(screen: ScreenName) {
        // Compare-and-set loop until the new screen is stored
        do {
            val state = screenState
            // compareAndSet fails only if another writer changed the value after this read.
            val current = state.value
        } while (!state.compareAndSet(current, screen))
    }
}
