/*
 * Renders the capture screen composable with fixed inputs. These are a loading state built from
 * the default state, configs created with true, CaptureEventHandler as the event callback, and a
 * View built from the composition's current context.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import android.view.View

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object CaptureScreenPreview {
    private var counterA: Int = 1
    private var counterC: Int = 1
    private var counterD: Int = 0
    private var counterE: Int = 0

    init {
        val c: Int = counterE + 59
        counterC = c % 128
        if ((c % 2) == 0) {
            throw NullPointerException()
        }
    }

    @Composable
    fun renderCaptureScreen() {
        counterD = (counterA + 93) % 128
        CaptureScreenContent(CaptureUiState.Loading(CaptureUiState.default()), CaptureUIConfigs(true), CaptureEventHandler, View(LocalContext.current))
    }

    @Composable
    fun invokeCapture() {
        counterD = (counterA + 1) % 128
        renderCaptureScreen()
        // counterA is never reassigned, so c is always 108, which is even, and the exception
        // branch never runs.
        val c: Int = counterA + 107
        counterD = c % 128
        if ((c % 2) != 0) {
            throw NullPointerException()
        }
    }
}
