/*
 * Holds the offer details screen's display data: preformatted amount strings, integer resource
 * fields and an immutable list of offer items. Three style flags default to false.
 */
package co.fentetia.atlas.lps.presentation.offerdetails.model

import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.DisplayText
import kotlinx.collections.immutable.ImmutableList

data class LpsOfferDetailsUiModel(
    val amount: String,
    val maximumAmount: String,
    val coverImage: Int,
    val subTitleRes: Int,
    val cardTitleRes: Int,
    val continueButtonRes: Int,
    val items: ImmutableList<OfferItem>,
    val usesBoldStyle: Boolean = false,
    val showSubTitle: Boolean = false,
    val hasBullets: Boolean = false,
) {
    /**
     * An offer row needs only a description. Its icon and title may be null.
     */
    data class OfferItem(
        val icon: TalaIconResource?,
        val title: DisplayText?,
        val description: DisplayText,
    )
}
