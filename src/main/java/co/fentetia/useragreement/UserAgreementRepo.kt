/*
 * Every operation suspends and wraps its result in RequestResult rather than returning the bare
 * model, so callers must check the outcome before using the value.
 */
package co.fentetia.useragreement

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.useragreement.domain.models.Agreement
import co.fentetia.useragreement.domain.models.UpdateUserConsentResult
import co.fentetia.useragreement.domain.models.UserConsentMetadata
import co.fentetia.useragreement.domain.models.UserConsentSignRequest
import co.fentetia.useragreement.domain.models.UserConsents

/**
 * The signed-in user's agreements and consents on the user agreement service.
 */
interface UserAgreementRepo {
    suspend fun getUserConsents(productItemId: Long, product: String): RequestResult<UserConsents>

    /**
     * Takes product before productItemId, the reverse of getUserConsents, so positional calls that
     * copy one signature into the other swap the values.
     */
    suspend fun updateUserConsent(
        product: String,
        productItemId: Long,
        recordType: String,
        isSubmitted: Boolean
    ): RequestResult<UpdateUserConsentResult>

    /**
     * The agreement comes back as a plain String, not a domain model.
     */
    suspend fun getUserAgreementById(userAgreementId: String): RequestResult<String>

    suspend fun getConsentsMetadata(metadataKey: String): RequestResult<UserConsentMetadata>

    suspend fun createUserConsentSignRequest(productItemId: Long, productType: String): RequestResult<UserConsentSignRequest>

    suspend fun getUserAgreementWithRecords(recordType: String, recordId: String): RequestResult<Agreement>
}
