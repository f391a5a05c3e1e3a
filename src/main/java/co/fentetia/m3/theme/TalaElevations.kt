/*
 * Groups five elevation steps, each defaulting to the matching Dimensions.Elevations value, so
 * callers can override single steps.
 */
package co.fentetia.m3.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class TalaElevations(
    val size0: Dp = Dimensions.Elevations.size0,
    val size1: Dp = Dimensions.Elevations.size1,
    val size2: Dp = Dimensions.Elevations.size2,
    val size3: Dp = Dimensions.Elevations.size3,
    val size4: Dp = Dimensions.Elevations.size4
)
