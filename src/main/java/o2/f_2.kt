package o2

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Compose's rounded shapes under the renamed name that the code reads: [a] is the circle. */
object f_2 {
    @JvmField
    val a: Shape = CircleShape
}
