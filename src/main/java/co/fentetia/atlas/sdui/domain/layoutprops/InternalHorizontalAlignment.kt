/*
 * Maps each horizontal alignment value to the matching Compose Alignment.Horizontal, with CENTER
 * becoming CenterHorizontally.
 */
package co.fentetia.atlas.sdui.domain.layoutprops

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

enum class InternalHorizontalAlignment {
    END,
    START,
    CENTER;

    @Composable
    fun toComposeAlignment(): Alignment.Horizontal = when (this) {
        END -> Alignment.End
        START -> Alignment.Start
        CENTER -> Alignment.CenterHorizontally
    }
}
