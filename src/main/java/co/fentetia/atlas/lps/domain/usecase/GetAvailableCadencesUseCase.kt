/*
 * Declares how to load the cadences an account can choose for a given installment amount, wrapped
 * in a RequestResult.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.domain.model.AvailableCadencesResult
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

interface GetAvailableCadencesUseCase {
    suspend fun execute(accountId: Long, installmentAmount: Money): RequestResult<AvailableCadencesResult>
}
