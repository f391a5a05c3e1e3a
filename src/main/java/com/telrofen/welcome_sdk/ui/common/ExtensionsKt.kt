/*
 * Holds camera-capture and Compose unit-conversion helpers. The camera helper runs a setup step,
 * analyses exactly one next captured frame, then optionally restores settings and waits before
 * returning the analysis result.
 */
package com.telrofen.welcome_sdk.ui.common

import android.graphics.Bitmap

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.telrofen.camera.IncodeCamera

import kotlin.time.Duration

import x1.e1_2

suspend inline fun <R> IncodeCamera<*>.tweakCameraSettingsAndAnalyseCapture(
    precondition: (IncodeCamera<*>.() -> Unit),
    analyse: suspend (Bitmap.() -> R),
    restore: (IncodeCamera<*>.() -> Unit)? = null,
    delay: Duration
): R {
    with(this) {
        precondition()
        val capturedImage = frameAnalyzerWrapper.singleNextCapture()
        return capturedImage.analyse().also {
            // Restore and the wait happen only after analysis finishes, and only when restore is
            // given. With restore null, no delay is applied even though delay is required.
            if (restore != null) {
                restore()
                kotlinx.coroutines.delay(delay)
            }
        }
    }
}

/**
 * These conversions read the density of the current composition, so they can only be called from
 * composable code.
 */
@Composable
fun Dp.toPx(): Float = LocalDensity.current.Y(this)

@Composable
fun Float.pxToDp(): Float = LocalDensity.current.U(this)

@Composable
fun Int.pxToDp(): Float = LocalDensity.current.T(this)

inline val e1_2<*, *>.isSettled: Boolean
    get() = a.B0() == d.value
