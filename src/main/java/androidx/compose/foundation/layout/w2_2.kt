package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Compose's size modifiers under the renamed name that some screens call: [e] fills a fraction of
 * the width, [c] fills the whole width, [o] sets a square size.
 */
object w2_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxWidth()

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun o(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic
    fun o(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}
