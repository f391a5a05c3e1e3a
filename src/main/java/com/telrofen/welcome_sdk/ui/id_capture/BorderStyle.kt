/*
 * Lets a border be painted either as a gradient from a start colour to an end colour, or in one
 * solid colour.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.ui.graphics.Color

/**
 * Style for a border
 */
internal sealed class BorderStyle {
    data class Gradient(val startColor: Color, val endColor: Color) : BorderStyle()
    data class Solid(val color: Color) : BorderStyle()
}
