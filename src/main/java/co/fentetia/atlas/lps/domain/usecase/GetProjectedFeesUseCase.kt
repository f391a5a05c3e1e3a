package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

/**
 * The fees that a draw of [amount] would carry on each valid due date.
 */
interface GetProjectedFeesUseCase {
    suspend fun execute(
        amount: Money,
        accountId: Long,
        productType: ProductType,
        cycleCount: Int? = null,
        cadence: InstallmentsCadence? = null,
    ): RequestResult<List<ProjectedFee>>
}
