package i4

import androidx.compose.ui.graphics.Color

/** Compose's named colours under the renamed name that the LPS card contents fill their backgrounds with. */
object c0_2 {
    /** White ([Color.White]), the cards' background. */
    val e: Color = Color.White

    /** Blue ([Color.Blue]), the support chat button's background. */
    val h: Color = Color.Blue
}
