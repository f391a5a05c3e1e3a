/*
 * Pairs a registered view with its origin and gesture-blocking flag.
 */
package com.uxcam.screenshot.viewocclusion

import android.view.View

data class RegistryEntry(
    val view: View,
    val source: Source,
    val blockGestures: Boolean
)
