package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import kotlin.jvm.internal.Lambda

internal object PreviewFormTextInputScreenInputTextLambda : Lambda<Unit>(1), (FormsTextInputUiState) -> Unit {
    private var overlayCounter: Int = 0
    private var counter: Int = 1

    init {
        val next = overlayCounter + 75
        counter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun invoke(state: FormsTextInputUiState) {
        val first = overlayCounter + 33
        counter = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = overlayCounter + 13
        counter = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
