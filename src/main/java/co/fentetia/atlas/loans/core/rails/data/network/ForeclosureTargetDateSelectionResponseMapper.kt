/*
 * Converts the pre-closure target-date payload from the network into
 * ForeclosureTargetDateSelectionModel. Interest per day becomes a paise-based money amount, the
 * screen flag passes through, and each per-day entry becomes an AmountPerDayModel.
 */
package co.fentetia.atlas.loans.core.rails.data.network

import co.fentetia.atlas.common.data.model.toINMoneyPaiseAmount
import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.data.common.DataSourceToDomainMapperImpl
import co.fentetia.atlas.loans.core.rails.data.network.response.RailsForeclosureTargetDateSelectionResponse
import co.fentetia.atlas.loans.core.rails.domain.model.AmountPerDayModel
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel

class ForeclosureTargetDateSelectionResponseMapper : DataSourceToDomainMapperImpl<RailsForeclosureTargetDateSelectionResponse.RailsTargetDateSelectionDetailsResponseData, ForeclosureTargetDateSelectionModel>() {
    override fun mapDataToDomain(input: RailsForeclosureTargetDateSelectionResponse.RailsTargetDateSelectionDetailsResponseData): ForeclosureTargetDateSelectionModel {
        // Arguments are positional, so their order must match the model's constructor: interest
        // per day, then the show-screen flag, then the day list.
        return ForeclosureTargetDateSelectionModel(
            input.interestPerDay.toINMoneyPaiseAmount(),
            input.showTargetDateSelectionScreen,
            input.amountDueEachDay.map {
                // Each day keeps its instant and index unchanged. Its two amounts go through
                // toMoneyAmount rather than the paise conversion used for interest per day, and an
                // empty list maps to an empty list.
                AmountPerDayModel(
                    it.dayInstant,
                    it.index,
                    it.amountDue.toMoneyAmount(),
                    it.interestDue.toMoneyAmount()
                )
            }
        )
    }
}
