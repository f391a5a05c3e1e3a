/*
 * Applies a fixed home-card look to a BaseCardView2. The card is made clickable and given compat
 * padding, a corner radius from dimension resources, a foreground from BaseContextHolder and a
 * background color resolved through the card's own context.
 */
package co.fentetia.legacy.cards.utils

import androidx.core.content.ContextCompat
import co.fentetia.common.core.presentation.views.BaseCardView2
import co.fentetia.common.core.presentation.views.CardsDecorator
import co.fentetia.legacy.app.ColorRes2
import co.fentetia.legacy.app.DimenIds
import co.fentetia.legacy.utilities.BaseContextHolder
import javax.inject.Inject

class LegacyHomeCardDecorator @Inject constructor() : CardsDecorator {
    override fun decorate(homeCard: BaseCardView2) {
        homeCard.isClickable = true
        homeCard.useCompatPadding = true
        // getDimension returns a pixel value that is already scaled for the device density.
        homeCard.radius = homeCard.resources.getDimension(DimenIds.home_card_radius)
        homeCard.foreground = BaseContextHolder.getForeground(homeCard.context)
        homeCard.setCardBackgroundColor(ContextCompat.getColor(homeCard.context, ColorRes2.home_card_background))
    }
}
