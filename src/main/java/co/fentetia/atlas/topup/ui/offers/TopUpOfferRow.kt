/*
 * Defines the three kinds of row the top-up offers list shows: a header carrying a limit amount, a
 * section title, and a single offer.
 */
package co.fentetia.atlas.topup.ui.offers

import co.fentetia.atlas.topup.data.model.TopUpOffer
import co.fentetia.common.core.domain.models.Money
import co.fentetia.views.util.DisplayText

sealed class TopUpOfferRow {

    data class HeaderRow(val limitAmount: Money) : TopUpOfferRow()

    data class SectionRow(val text: DisplayText.ResourceDisplayText) : TopUpOfferRow()

    data class OfferRow(val offer: TopUpOffer) : TopUpOfferRow()
}
