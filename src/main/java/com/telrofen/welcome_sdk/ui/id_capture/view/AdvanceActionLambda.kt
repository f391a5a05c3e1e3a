/*
 * A no-argument callback whose calls only update private modulo-128 counters; parity checks on the
 * sums decide whether a branch throws.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object AdvanceActionLambda : () -> Unit {
    private var counterB: Int = 1
    private var counterC: Int = 0
    private var counterD: Int = 0
    private var counterE: Int = 1

    init {
        val c: Int = counterE + 69
        counterD = c % 128
        if ((c % 2) != 0) {
            val i: Int = 66 / 0
        }
    }

    override fun invoke() {
        // counterB stays odd, so counterC is even here and both counterC+65 and counterC+51 are
        // odd, skipping both throwing branches; the first call gives 68, 133, then 119.
        counterC = (counterB + 67) % 128
        advanceCounter()
        val c: Int = counterC + 51
        counterB = c % 128
        if ((c % 2) == 0) {
            throw NullPointerException()
        }
    }

    fun advanceCounter() {
        val c: Int = counterC + 65
        counterB = c % 128
        if ((c % 2) == 0) {
            val i: Int = 42 / 0
        }
    }
}
