/*
 * Describes a shape as a value and turns it into a Compose Shape, which is remembered per shape
 * value during composition.
 */
package co.fentetia.atlas.sdui.domain.layoutprops

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

sealed interface InternalShape {
    data object Rectangle : InternalShape
    data object Circle : InternalShape
    /**
     * Radius is in dp and applies to every corner, so RoundedCorner(12) gives
     * RoundedCornerShape(12.dp).
     */
    data class RoundedCorner(val radius: Int) : InternalShape

    @Composable
    fun toComposeShape(): Shape = remember(this) {
        when (this) {
            is Circle -> CircleShape
            is Rectangle -> RectangleShape
            is RoundedCorner -> RoundedCornerShape(radius.dp)
        }
    }
}
