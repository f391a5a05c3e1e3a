/*
 * Shows the TooltipBubble composable and updates private modulo-128 counters before and after it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

internal object TooltipBubbleLambda {
    private var counterA: Int = 0
    private var counterB: Int = 0
    private var counterD: Int = 0
    private var counterE: Int = 0

    init {
        counterD = 1
        counterE = 1
        // counterB is 0 here, so counterD ends at 17 and replaces the 1 set just above.
        counterD = (counterB + 17) % 128
    }

    @Composable
    fun renderTooltipBubble() {
        counterE = (counterA + 11) % 128
        counterE = (counterA + 67) % 128
        TooltipBubble()
        // counterA is never reassigned, so c is always 5, which is odd, and the exception branch
        // never runs.
        val c: Int = counterA + 5
        counterE = c % 128
        if ((c % 2) == 0) {
            throw NullPointerException()
        }
    }
}
