/*
 * Models horizontal child arrangement as plain values and converts each one to a Compose
 * Arrangement.Horizontal when a layout is composed.
 */
package co.fentetia.atlas.sdui.domain.layoutprops

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

sealed interface InternalHorizontalArrangement {
    data object Start : InternalHorizontalArrangement
    data object Center : InternalHorizontalArrangement
    data object SpaceAround : InternalHorizontalArrangement
    data object SpaceBetween : InternalHorizontalArrangement
    data object SpaceEvenly : InternalHorizontalArrangement
    data object End : InternalHorizontalArrangement
    /**
     * Amount is a fixed gap in dp between neighbouring children, so SpacedBy(8) yields
     * Arrangement.spacedBy(8.dp).
     */
    data class SpacedBy(val amount: Int) : InternalHorizontalArrangement

    @Composable
    fun toComposeHorizontalArrangement(): Arrangement.Horizontal {
        // The when is exhaustive over the sealed interface, so a new variant will not compile
        // until it is mapped here.
        return when (this) {
            is Center -> Arrangement.Center
            is End -> Arrangement.End
            is Start -> Arrangement.Start
            is SpaceAround -> Arrangement.SpaceAround
            is SpaceBetween -> Arrangement.SpaceBetween
            is SpaceEvenly -> Arrangement.SpaceEvenly
            is SpacedBy -> Arrangement.spacedBy(amount.dp)
        }
    }
}
