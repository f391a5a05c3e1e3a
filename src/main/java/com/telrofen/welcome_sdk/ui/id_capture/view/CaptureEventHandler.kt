/*
 * Takes capture UI events and updates private modulo-128 counters. invoke computes counterE, saves
 * its parity before delegating to handleEvent, checks that saved parity afterwards, then updates
 * counterD.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal object CaptureEventHandler : (IdCaptureUiEvent) -> Unit {
    private var counterA: Int = 0
    private var counterC: Int = 1
    private var counterD: Int = 1
    private var counterE: Int = 0

    init {
        val c: Int = counterC + 23
        counterA = c % 128
        if ((c % 2) != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(event: IdCaptureUiEvent) {
        // counterD stays odd, so c and counterE are even and handleEvent's sum is odd. On the
        // first call, c is 8, and counterD becomes 95 and then 37.
        val c: Int = counterD + 7
        counterE = c % 128
        val parity: Int = c % 2
        handleEvent(event)
        if (parity != 0) {
            throw NullPointerException()
        }
        counterD = (counterE + 29) % 128
    }

    fun handleEvent(event: IdCaptureUiEvent) {
        val c: Int = counterE + 87
        counterD = c % 128
        if ((c % 2) == 0) {
            throw NullPointerException()
        }
    }
}
