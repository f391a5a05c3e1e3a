package com.telrofen.welcome_sdk.ui.id_capture.view

internal object PreviewIncodeBlueRoundedButtonAction : Function0<Unit> {
    private var stateCounterF: Int = 0
    private var stateCounterG: Int = 1

    init {
        stateCounterG = (stateCounterF + 53) % 128
    }

    override operator fun invoke() {
        stateCounterF = (stateCounterG + 97) % 128

        advanceState()

        val next = stateCounterF + 37
        stateCounterG = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun advanceState() {
        val next = stateCounterG + 67
        stateCounterF = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
