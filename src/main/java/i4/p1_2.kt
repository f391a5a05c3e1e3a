package i4

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's graphics shapes under the renamed name that the LPS card contents draw their backgrounds with. */
object p1_2 {
    /** The rectangle shape ([RectangleShape]), the one shape that the graphics package holds. */
    @JvmField
    val a: Shape = RectangleShape
}
