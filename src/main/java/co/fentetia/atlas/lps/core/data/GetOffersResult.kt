/*
 * Wraps one offers request as a zero-argument suspend function, so it can be passed to code that
 * runs suspend blocks without knowing their arguments. Invoking it sends the captured account,
 * amount, due date, cycle count and cadence to repo.api.getOffers, each converted to the form the
 * API takes.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.dto.OffersDto
import co.fentetia.atlas.lps.core.data.network.mapper.InstallmentsCadenceToApiValueMapperImpl
import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.DateUtils
import java.util.Date

internal class GetOffersResult(
    private val repo: LpsRepoImpl,
    private val accountId: Long,
    private val amount: Money,
    private val dueDate: Date,
    private val cycleCount: Int?,
    private val cadence: InstallmentsCadence?,
) : suspend () -> BaseServerApiResponse<List<OffersDto>> {
    override suspend fun invoke(): BaseServerApiResponse<List<OffersDto>> {
        // The amount is sent in minor units as an Int and the due date as four-digit year, month
        // and day. A null cadence is sent as null; otherwise repo.installmentsCadenceMapper must
        // be an InstallmentsCadenceToApiValueMapperImpl, or the cast throws.
        return repo.api.getOffers(
            accountId = accountId,
            amount = amount.minorUnitAmount.toInt(),
            dueDate = DateUtils.formatDate("yyyy-MM-dd", dueDate),
            cycleCount = cycleCount,
            cadence = cadence?.let { (repo.installmentsCadenceMapper as InstallmentsCadenceToApiValueMapperImpl).toApiValue(it) }
        )
    }
}
