package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsIncodeDialogDatePickerKt {

    private var accessCounter: Int = 0
    private var accessState: Int = 1

    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(1312134371, false, CancelButtonComposable) as (RowScope, Composer, Int) -> Unit
        get() {
            val next = (accessState + 7) % 128
            accessCounter = next
            val lambda = field
            val step = next + 19
            accessState = step % 128
            if (step % 2 == 0) {
                3 / 0
            }
            return lambda
        }

    init {
        accessState = (accessCounter + 79) % 128
    }
}
