/*
 * Declares the suspending contract that gathers installments product tour data for an account from
 * its tour experience, credit limit and available amount, and returns it wrapped in RequestResult.
 */
package co.fentetia.atlas.producttour.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.InstallmentsTourExperience
import co.fentetia.atlas.producttour.domain.model.ProductTourData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

interface GetLPSProductTourDataUseCase {

    suspend fun execute(
        installmentsTourExperience: InstallmentsTourExperience,
        creditLimit: Money,
        accountId: Long,
        availableAmount: Money,
    ): RequestResult<ProductTourData.LPSProductTourData>
}
