package co.fentetia.useragreement.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money

/**
 * The credit limit that a partner approved, read from the consents' metadata under [idPublic];
 * GetApprovedCreditLimitMetadataUseCaseImpl is bound to it in ActivityScope.
 */
interface GetApprovedCreditLimitMetadataUseCase {
    suspend fun execute(idPublic: String, currency: Currency): RequestResult<Money>
}
