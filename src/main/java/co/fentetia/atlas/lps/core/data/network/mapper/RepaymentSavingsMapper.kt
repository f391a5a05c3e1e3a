/*
 * Maps a repayment-savings response into RepaymentSavings, pairing each projection cycle's due
 * date with its before, after and savings amounts and copying the projection-level totals.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.dto.RepaymentSavingsDto
import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.domain.model.RepaymentSavings
import co.fentetia.atlas.lps.core.domain.model.RepaymentSavingsCycle
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class RepaymentSavingsMapper : DataToDomainMapper<BaseServerApiResponse<RepaymentSavingsDto>, RepaymentSavings> {

    override fun mapDataToDomain(input: BaseServerApiResponse<RepaymentSavingsDto>): RepaymentSavings {
        // Null data, projection or cycles, or an empty cycles list, each throw
        // IllegalArgumentException with the standard default message, since none of these checks
        // passes its own message.
        val data = requireNotNull(input.data)
        val amortizationProjection = requireNotNull(data.amortizationProjection)
        val details = requireNotNull(amortizationProjection.cycles)
        require(details.isNotEmpty())

        // Cycles keep the server's order, and a cycle without dueOn fails the whole result.
        return RepaymentSavings(
            cycles = details.map { repaymentSavings ->
                RepaymentSavingsCycle(
                    dueOn = requireNotNull(repaymentSavings.dueOn),
                    totalDueAfter = repaymentSavings.totalDueAfter.toMoney(),
                    totalDueBefore = repaymentSavings.totalDueBefore.toMoney(),
                    totalSavings = repaymentSavings.totalSavings.toMoney()
                )
            },
            totalDueAfter = amortizationProjection.totalDueAfter.toMoney(),
            totalDueBefore = amortizationProjection.totalDueBefore.toMoney(),
            totalSavings = amortizationProjection.totalSavings.toMoney()
        )
    }
}
