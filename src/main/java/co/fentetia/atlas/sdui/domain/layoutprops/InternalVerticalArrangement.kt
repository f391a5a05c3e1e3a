/*
 * Mirrors the horizontal arrangement type for vertical layouts, with Top and Bottom in place of
 * Start and End, and converts each value to a Compose Arrangement.Vertical.
 */
package co.fentetia.atlas.sdui.domain.layoutprops

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

sealed interface InternalVerticalArrangement {
    data object Top : InternalVerticalArrangement
    data object Center : InternalVerticalArrangement
    data object SpaceAround : InternalVerticalArrangement
    data object SpaceBetween : InternalVerticalArrangement
    data object SpaceEvenly : InternalVerticalArrangement
    data object Bottom : InternalVerticalArrangement
    /**
     * Amount is a gap in dp between stacked children, so SpacedBy(4) yields
     * Arrangement.spacedBy(4.dp).
     */
    data class SpacedBy(val amount: Int) : InternalVerticalArrangement

    @Composable
    fun toComposeVerticalArrangement(): Arrangement.Vertical {
        // The when is exhaustive over the sealed variants, so any new variant must be mapped here.
        return when (this) {
            is Bottom -> Arrangement.Bottom
            is Center -> Arrangement.Center
            is SpaceAround -> Arrangement.SpaceAround
            is SpaceBetween -> Arrangement.SpaceBetween
            is SpaceEvenly -> Arrangement.SpaceEvenly
            is SpacedBy -> Arrangement.spacedBy(amount.dp)
            is Top -> Arrangement.Top
        }
    }
}
