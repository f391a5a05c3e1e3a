package co.fentetia.m3.theme.util

import androidx.compose.ui.graphics.Color

/**
 * Parses a hex string into a [Color].
 */
fun String.parseHexColor(): Color =
    Color(android.graphics.Color.parseColor(this))
