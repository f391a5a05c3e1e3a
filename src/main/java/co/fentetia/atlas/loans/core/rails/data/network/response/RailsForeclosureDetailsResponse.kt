/*
 * Models a foreclosure details reply as a BaseResponseAtlas typed to its nested data class, which
 * implements ResponseDataAtlas and carries figures for today and, optionally, for a target date.
 */
package co.fentetia.atlas.loans.core.rails.data.network.response

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import java.util.Date

class RailsForeclosureDetailsResponse : BaseResponseAtlas<RailsForeclosureDetailsResponse.RailsForeclosureDetailsResponseData>() {
    /**
     * Only today's due amount, start date, day count and the two per-day interest values are
     * non-nullable; each target-date field and the today interest figures may be null.
     */
    data class RailsForeclosureDetailsResponseData(
        val amountDueToday : MoneyAmount,
        val loanStartDate : Date,
        val interestPerDay : Float,
        val noOfDaysToday : Int,
        val targetDate : Date?,
        val amountDueOnTargetDate : MoneyAmount?,
        val interestDueToday : MoneyAmount?,
        val interestSavedToday : MoneyAmount?,
        val interestPerDayWithIso : MoneyAmount,
        val noOfDaysTillTargetDate : Int?,
        val interestSavedTodayBasedOnTargetDate : MoneyAmount?
    ) : ResponseDataAtlas
}
