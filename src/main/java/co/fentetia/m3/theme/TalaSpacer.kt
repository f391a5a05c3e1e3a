/*
 * Supplies SpacerSizes through a static composition local whose default is one shared instance.
 */
package co.fentetia.m3.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

private val defaultSpacer = SpacerSizes()

val LocalReplacementSpacer: ProvidableCompositionLocal<SpacerSizes> = staticCompositionLocalOf { defaultSpacer }
