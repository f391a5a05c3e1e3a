/*
 * Declares a composition local holding an optional screen-reload callback, null when nothing
 * provides one.
 */
package co.fentetia.atlas.sdui.presentation.component

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

public val LocalScreenReloadCallback: ProvidableCompositionLocal<(() -> Unit)?> =
    compositionLocalOf { null }
