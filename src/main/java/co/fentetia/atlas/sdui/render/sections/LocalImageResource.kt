/*
 * Maps a fixed set of named image cases to bundled drawable resources, so a section can refer to
 * an image by its case instead of by resource. Some cases share one drawable.
 */
package co.fentetia.atlas.sdui.render.sections

import galbelio.atlas.sdui.domain.generated.resources.DrawableResources
import org.jetbrains.compose.resources.DrawableResource

sealed class LocalImageResource(val imageResource: DrawableResource) {
    /**
     * Lets a case pass a Lazy instead. Reading value runs its initializer when the case is
     * constructed, and the cast throws ClassCastException if the value is not a DrawableResource.
     */
    constructor(resource: Lazy<*>) : this(resource.value as DrawableResource)

    data object TalaWallet : LocalImageResource(DrawableResources.talaWallet)

    data object InProgressSemiCircle : LocalImageResource(DrawableResources.inProgressSemiCircle)

    /**
     * Soft and hard rejection both show inFailedSemiCircle, so the two cases look the same on
     * screen.
     */
    data object InSoftRejectedSemiCircle : LocalImageResource(DrawableResources.inFailedSemiCircle)

    data object InHardRejectedSemiCircle : LocalImageResource(DrawableResources.inFailedSemiCircle)

    data object InReviewSemiCircle : LocalImageResource(DrawableResources.inReviewSemiCircle)

    data object InProgress : LocalImageResource(DrawableResources.inProgress)

    data object GrowMoney : LocalImageResource(DrawableResources.growWallet)

    data object GrowWealth : LocalImageResource(DrawableResources.growWealth)

    data object GrowWealthHands : LocalImageResource(DrawableResources.growWealthHands)

    data object Gears : LocalImageResource(DrawableResources.gears)

    data object UnderConstruction : LocalImageResource(DrawableResources.underConstruction)
}
