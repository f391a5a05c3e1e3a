/*
 * Names the nine positions of a three-by-three grid for box content. toComposeAlignment maps each
 * position one-to-one onto the matching Compose Alignment constant. For example, CENTER_END
 * becomes Alignment.CenterEnd.
 */
package co.fentetia.atlas.sdui.domain.layoutprops

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment

enum class InternalBoxAlignment {
    TOP_START,
    TOP_CENTER,
    TOP_END,
    CENTER_START,
    CENTER,
    CENTER_END,
    BOTTOM_START,
    BOTTOM_CENTER,
    BOTTOM_END;

    /**
     * The function is marked ReadOnlyComposable because it only returns a constant and writes
     * nothing to the composition. Writing Alignment.Companion.X resolves to the same object as
     * Alignment.X.
     */
    @Composable
    @ReadOnlyComposable
    fun toComposeAlignment(): Alignment = when(this) {
        InternalBoxAlignment.TOP_START -> Alignment.TopStart
        InternalBoxAlignment.TOP_CENTER -> Alignment.TopCenter
        InternalBoxAlignment.TOP_END -> Alignment.TopEnd
        InternalBoxAlignment.CENTER_START -> Alignment.Companion.CenterStart
        InternalBoxAlignment.CENTER -> Alignment.Center
        InternalBoxAlignment.CENTER_END -> Alignment.Companion.CenterEnd
        InternalBoxAlignment.BOTTOM_START -> Alignment.Companion.BottomStart
        InternalBoxAlignment.BOTTOM_CENTER -> Alignment.Companion.BottomCenter
        InternalBoxAlignment.BOTTOM_END -> Alignment.Companion.BottomEnd
    }
}
