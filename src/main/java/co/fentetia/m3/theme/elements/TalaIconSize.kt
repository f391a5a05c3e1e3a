/*
 * Closed set of icon sizes, each a singleton holding one Dp taken from
 * Dimensions.ElementSize.Icon.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.ui.unit.Dp
import co.fentetia.m3.theme.Dimensions

/**
 * Being sealed, only the six objects below exist, so callers choose a named size instead of
 * passing an arbitrary Dp.
 */
sealed class TalaIconSize(val size: Dp) {
    data object XXSmall : TalaIconSize(size = Dimensions.ElementSize.Icon.xxSmall)
    data object XSmall : TalaIconSize(size = Dimensions.ElementSize.Icon.xSmall)
    data object Small : TalaIconSize(size = Dimensions.ElementSize.Icon.small)
    data object Medium : TalaIconSize(size = Dimensions.ElementSize.Icon.medium)
    data object Large : TalaIconSize(size = Dimensions.ElementSize.Icon.large)
    data object XLarge : TalaIconSize(size = Dimensions.ElementSize.Icon.xLarge)
}
