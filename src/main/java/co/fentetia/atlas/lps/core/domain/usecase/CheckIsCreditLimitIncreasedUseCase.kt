package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

/** Returns true if there is current credit limit increase for the user */
interface CheckIsCreditLimitIncreasedUseCase {
    suspend fun execute(creditLimit: Money): RequestResult<Boolean>
}
