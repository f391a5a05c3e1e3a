/*
 * Wraps one projected-fees request as a zero-argument suspend function. Invoking it sends the
 * captured account, the amount in minor units as an Int, the cycle count and the cadence to
 * repo.api.getProjectedFees.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.mapper.InstallmentsCadenceToApiValueMapperImpl
import co.fentetia.atlas.lps.core.data.network.model.response.ProjectedFeesResponse
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.common.core.domain.models.Money

internal class GetProjectedFeesResult(
    private val repo: LpsRepoImpl,
    private val accountId: Long,
    private val selectedAmount: Money,
    private val cycleCount: Int?,
    private val cadence: InstallmentsCadence?,
) : suspend () -> ProjectedFeesResponse {
    override suspend fun invoke(): ProjectedFeesResponse {
        // A null cadence is sent as null; otherwise the repo's mapper must be an
        // InstallmentsCadenceToApiValueMapperImpl, or the cast throws.
        return repo.api.getProjectedFees(
            accountId = accountId,
            amount = selectedAmount.minorUnitAmount.toInt(),
            cycleCount = cycleCount,
            cadence = cadence?.let { (repo.installmentsCadenceMapper as InstallmentsCadenceToApiValueMapperImpl).toApiValue(it) }
        )
    }
}
