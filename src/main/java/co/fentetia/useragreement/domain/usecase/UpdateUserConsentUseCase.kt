package co.fentetia.useragreement.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.useragreement.domain.models.UpdateUserConsentResult

/**
 * Submits or withdraws one of the user's consents; UpdateUserConsentUseCaseImpl is bound to it in ActivityScope.
 */
interface UpdateUserConsentUseCase {
    suspend fun updateUserConsent(
        product: String,
        productItemId: Long,
        recordType: String,
        isSubmitted: Boolean,
    ): RequestResult<UpdateUserConsentResult>
}
