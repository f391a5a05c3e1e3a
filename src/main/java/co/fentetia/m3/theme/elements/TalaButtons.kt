package co.fentetia.m3.theme.elements

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The width is always 2dp; only the color changes between callers.
 */
public fun borderStroke(color: Color): BorderStroke {
    return BorderStroke(2.dp, color)
}
