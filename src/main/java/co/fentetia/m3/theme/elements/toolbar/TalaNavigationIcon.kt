/*
 * Closed set of toolbar navigation icons, each bound to one icon resource.
 */
package co.fentetia.m3.theme.elements.toolbar

import co.fentetia.m3.theme.elements.TalaIconResource

public sealed class TalaNavigationIcon(public val iconResource: TalaIconResource) {
    /**
     * Only variant, so an exhaustive when needs just this case.
     */
    public data object LeftArrow : TalaNavigationIcon(TalaIconResource.LeftArrow)
}
