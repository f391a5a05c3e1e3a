/*
 * Disposal hook that writes a brightness value back into a window's layout attributes when the
 * DisposableEffect ends.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

/**
 * Effect that restores window brightness when disposed.
 */
class SelfieBrightnessRestore(
    private val window: Window?,
    private val previousBrightness: Float?
) : DisposableEffectResult {
    override fun dispose() {
        window?.let { w ->
            w.attributes = w.attributes?.apply {
                // A null previous value falls back to BRIGHTNESS_OVERRIDE_NONE, which returns
                // control to the system setting.
                screenBrightness = previousBrightness ?: WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
        }
    }
}
