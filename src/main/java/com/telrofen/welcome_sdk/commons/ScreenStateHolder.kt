package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.ScreenName

class ScreenStateHolder {
    /**
     * Starts at ScreenName.UNUSED, so readers see that value until setScreen first runs.
     */
    private val screenState = m30.s_2.c(ScreenName.UNUSED)

    val screenFlow: m30.x_2 = screenState

    fun setScreen(screen: ScreenName) {
        // Compare-and-set loop until the new screen is stored
        do {
            val state = screenState as kotlinx.coroutines.flow.l_2
            val current = state.value
        } while (!state.h(current, screen))
    }
}
