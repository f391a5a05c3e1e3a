/*
 * Implements the consent repository by running each data-source call on the injected IO dispatcher
 * and turning the raw result into a domain RequestResult. Policy reads go through the policy
 * mapper. The start and store calls map their data to Unit and each pass failures to its own
 * exception mapper. The user-consent read never reports an error. The class itself declares only
 * immutable constructor fields.
 */
package co.fentetia.atlas.consent.domain

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.consent.data.ConsentDataSource
import co.fentetia.atlas.consent.data.mappers.ConsentStartProcessHttpExceptionMapper
import co.fentetia.atlas.consent.data.mappers.ConsentStoreConsentHttpExceptionMapper
import co.fentetia.atlas.consent.data.network.mappers.ConsentStatusDomainMapper
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper
import co.fentetia.atlas.consent.data.network.models.StoreConsentRequest
import co.fentetia.atlas.consent.domain.models.ConsentPolicy
import co.fentetia.atlas.consent.domain.models.ConsentStatus
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Injected as ConsentRepo.
 */
@ContributesBinding(boundType = ConsentRepo::class, scope = ActivityScope::class)
public class ConsentRepoImpl @Inject constructor(
    private val dataSource: ConsentDataSource,
    private val latestPolicyToDomainMapper: LatestPolicyToDomainMapper,
    private val consentStatusDomainMapper : ConsentStatusDomainMapper,
    private val startProcessExceptionMapper: ConsentStartProcessHttpExceptionMapper,
    private val storeConsentExceptionMapper: ConsentStoreConsentHttpExceptionMapper,
    private val ioDispatcher: CoroutineDispatcher
) : CoroutineBaseRepo(), ConsentRepo {

    /**
     * withContext suspends the caller until the data-source call finishes on the IO dispatcher;
     * only the domain mapper is given here, with no exception mapper.
     */
    override suspend fun getLatestPolicy(
        policyName: String
    ): RequestResult<ConsentPolicy> = withContext(ioDispatcher) {
        dataSource.getLatestPolicy(policyName).mapDataOrDefineError(latestPolicyToDomainMapper)
    }

    override suspend fun getUserConsent(
        userId: Long
    ): RequestResult.Success<ConsentStatus> =
        withContext(ioDispatcher) {
        // The policy name is fixed, so the status always concerns terms and conditions. The
        // override narrows the return type to Success, so callers never get an Error back. A
        // successful read always yields isRequired = false.
        when (val result = dataSource.getUserConsent(userId, "TERMS_AND_CONDITIONS")) {
            is RequestResult.Success -> RequestResult.Success(ConsentStatus(isRequired = false))
            is RequestResult.Error -> {
                // Errors are not passed on; only a 404 from the service marks the consent as pending
                val isPending = result.throwable is InvalidResponseException &&
                    (result.throwable as InvalidResponseException).internalStatusCode == 404
                // An InvalidResponseException with code 500, or any other exception type, gives
                // isRequired = false, the same as a success.
                RequestResult.Success(ConsentStatus(isRequired = isPending))
            }
        }
    }

    override suspend fun startConsentProcess(
        policyName: String
    ): RequestResult<Unit> = withContext(ioDispatcher) {
        // The policy name is passed through unchanged; the data maps to Unit and failures go
        // through the start-process exception mapper.
        dataSource.startConsentProcess(policyName).mapDataOrDefineError(UnitMapper, startProcessExceptionMapper)
    }

    override suspend fun storeUserConsent(
        policyName: String,
        request: StoreConsentRequest
    ): RequestResult<Unit> = withContext(ioDispatcher) {
        dataSource.storeConsentRequest(policyName, request).mapDataOrDefineError(UnitMapper, storeConsentExceptionMapper)
    }

    /**
     * Not declared in ConsentRepo; the storeTermsConsent extension reaches it by a cast. Its body
     * makes the same data-source call with the same mappers as storeUserConsent.
     */
    suspend fun storeUserConsentWithoutOtp(
        policyName: String,
        request: StoreConsentRequest
    ): RequestResult<Unit>  = withContext(ioDispatcher) {
        dataSource.storeConsentRequest(policyName, request).mapDataOrDefineError(UnitMapper, storeConsentExceptionMapper)
    }

}
