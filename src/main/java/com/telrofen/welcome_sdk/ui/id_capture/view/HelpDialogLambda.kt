/*
 * Shows IdCaptureHelpDialog, passing the advance, reset and empty callback objects in that order,
 * with counter updates around the call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

internal object HelpDialogLambda {
    private var counterA: Int = 0
    private var counterB: Int = 0
    private var counterC: Int = 1
    private var counterE: Int = 1

    init {
        counterB = (counterC + 67) % 128
    }

    @Composable
    fun renderHelpDialog() {
        counterA = (counterE + 99) % 128
        val i2: Int = (counterE + 81) % 128
        counterA = i2
        IdCaptureHelpDialog(AdvanceActionLambda, ResetActionLambda, EmptyActionLambda)
        // counterE is never reassigned, so c is always 110, which is even, and the exception
        // branch is skipped.
        val c: Int = counterE + 109
        counterA = c % 128
        if ((c % 2) != 0) {
            throw NullPointerException()
        }
    }
}
