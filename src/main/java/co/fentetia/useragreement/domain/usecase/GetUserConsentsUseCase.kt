package co.fentetia.useragreement.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.useragreement.domain.models.UserConsents

/**
 * The user's consents for a product item; GetUserConsentsUseCaseImpl is bound to it in ActivityScope.
 */
interface GetUserConsentsUseCase {
    suspend fun execute(loanId: Long, idPublic: String, onlySignRequired: Boolean): RequestResult<UserConsents>
}
