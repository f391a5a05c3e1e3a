/*
 * A no-argument callback whose invoke sets counterE, runs emptyAction, and then resets counterC,
 * all modulo 128.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object EmptyActionLambda : () -> Unit {
    private var counterA: Int = 0
    private var counterC: Int = 1
    private var counterD: Int = 1
    private var counterE: Int = 0

    init {
        val c: Int = counterD + 69
        counterA = c % 128
        if ((c % 2) != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke() {
        // counterC stays odd, so counterE is even and emptyAction's sum is odd. Starting from 1,
        // counterE becomes 108 and counterC becomes 97, then 1.
        counterE = (counterC + 107) % 128
        emptyAction()
        counterC = (counterE + 21) % 128
    }

    fun emptyAction() {
        val c: Int = counterE + 117
        counterC = c % 128
        if ((c % 2) == 0) {
            val i: Int = 87 / 0
        }
    }
}
