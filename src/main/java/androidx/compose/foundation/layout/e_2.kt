package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Compose's padding modifier under the renamed name that the theme's icon modifier calls: [B] pads every side by [all]. */
object e_2 {
    @JvmStatic
    fun B(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /** [v] keeps a full-screen page clear of the system bars (the reset PIN result page). */
    @JvmStatic
    fun v(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
