/*
 * Response envelope for the target-date selection call. Its payload holds interest per day,
 * whether to show the selection screen, and the amount and interest due on each indexed day.
 */
package co.fentetia.atlas.loans.core.rails.data.network.response

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import java.util.Date

class RailsForeclosureTargetDateSelectionResponse : BaseResponseAtlas<RailsForeclosureTargetDateSelectionResponse.RailsTargetDateSelectionDetailsResponseData>() {

    data class RailsTargetDateSelectionDetailsResponseData(
        val interestPerDay: MoneyAmount,
        val showTargetDateSelectionScreen: Boolean,
        val amountDueEachDay: List<AmountPerDay>
    ) : ResponseDataAtlas

    /**
     * One entry per day, and the mapper passes its index through unchanged.
     */
    data class AmountPerDay(
        val dayInstant: Date,
        val index: Int,
        val amountDue: MoneyAmount,
        val interestDue: MoneyAmount
    )
}
