/*
 * Maps each vertical alignment value to the matching Compose Alignment.Vertical, with CENTER
 * becoming CenterVertically.
 */
package co.fentetia.atlas.sdui.domain.layoutprops

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

enum class InternalVerticalAlignment {
    TOP,
    BOTTOM,
    CENTER;

    @Composable
    fun toComposeAlignment(): Alignment.Vertical {
        return when (this) {
            TOP -> Alignment.Top
            BOTTOM -> Alignment.Bottom
            CENTER -> Alignment.CenterVertically
        }
    }
}
