/*
 * A no-argument callback whose invoke and resetState only overwrite counterA from counterB, modulo
 * 128.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object ResetActionLambda : () -> Unit {
    private var counterA: Int = 1
    private var counterB: Int = 0
    private var counterC: Int = 0
    private var counterE: Int = 1

    init {
        val c: Int = counterE + 125
        counterC = c % 128
        if ((c % 2) != 0) {
            val i: Int = 84 / 0
        }
    }

    override fun invoke() {
        // counterB is never reassigned and stays 0, so each call sets counterA to 99, then 3, then
        // 33.
        counterA = (counterB + 99) % 128
        resetState()
        counterA = (counterB + 33) % 128
    }

    fun resetState() {
        counterA = (counterB + 3) % 128
    }
}
