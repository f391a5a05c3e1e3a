/*
 * Serves user-agreement and consent data by calling the Retrofit service and turning each response
 * into a domain result. Each public method follows the same path: it wraps one service call in
 * safeApiCall on the injected dispatcher, then passes the outcome through its own mapper via
 * mapResult, giving a RequestResult. Four of the five calls read securitySettings.userId inside
 * the wrapped block, so the id is taken at call time rather than stored. Lookup by agreement id is
 * the only call that sends no user id.
 */
package co.fentetia.useragreement

import co.fentetia.common.core.data.network.BaseCoroutineRepository
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import co.fentetia.preferences.SecuritySettings
import co.fentetia.useragreement.data.ConsentsResponseToUserConsentsMapper
import co.fentetia.useragreement.data.SignRequestDataToDomainMapper
import co.fentetia.useragreement.data.SignRequestLocalDataSource
import co.fentetia.useragreement.data.UpdateUserConsentResponseToDomainMapper
import co.fentetia.useragreement.data.dto.UpdateUserConsentRequestDto
import co.fentetia.useragreement.mapper.UserAgreementFromRecordsMapper
import co.fentetia.useragreement.mapper.UserAgreementMapper
import co.fentetia.useragreement.service.UserAgreementRetrofit

import com.squareup.anvil.annotations.ContributesBinding

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Anvil binds this class to UserAgreementRepository in both the activity and the fragment scope,
 * so components of either scope can inject the interface.
 */
@ContributesBinding(ActivityScope::class, UserAgreementRepository::class)
@ContributesBinding(FragmentScope::class, UserAgreementRepository::class)
class UserAgreementRepositoryImpl constructor(
    private val retrofitService: UserAgreementRetrofit,
    private val dispatcher: CoroutineDispatcher,
    private val securitySettings: SecuritySettings,
    private val userAgreementMapper: UserAgreementMapper,
    private val userAgreementFromRecordsMapper: UserAgreementFromRecordsMapper,
    private val consentsResponseMapper: ConsentsResponseToUserConsentsMapper,
    private val updateConsentResponseMapper: UpdateUserConsentResponseToDomainMapper,
    private val signRequestDataMapper: SignRequestDataToDomainMapper,
    private val signRequestLocalDataSource: SignRequestLocalDataSource
) : BaseCoroutineRepository(), UserAgreementRepository {

    /**
     * Asks the backend to create a sign request for one product item of the current user, and
     * turns the result into SignRequestData with signRequestDataMapper.
     */
    override suspend fun createUserConsentSignRequest(
        productItemId: Long,
        productType: String,
    ): RequestResult<SignRequestData> =
        safeApiCall(dispatcher) {
            retrofitService.createUserConsentSignRequest(
                userId = securitySettings.userId,
                productType = productType,
                productItemId = productItemId
            )
        }.mapResult(signRequestDataMapper)

    // Only the response body is passed on to the mapper.
    override suspend fun getUserAgreementById(userAgreementId: String): RequestResult<UserAgreement> =
        safeApiCall(dispatcher) { retrofitService.getUserAgreementById(userAgreementId).body() }
            .mapResult(userAgreementMapper)

    /**
     * Finds an agreement by record type and record id for the current user. It uses
     * userAgreementFromRecordsMapper, not the userAgreementMapper used by the lookup by id, though
     * both return a UserAgreement.
     */
    override suspend fun getUserAgreementWithRecords(
        recordType: String,
        recordId: String,
    ): RequestResult<UserAgreement> =
        safeApiCall(dispatcher) {
            retrofitService.getUserAgreementWithRecords(
                userId = securitySettings.userId,
                recordType = recordType,
                recordId = recordId
            )
        }.mapResult(userAgreementFromRecordsMapper)

    /**
     * Loads the current user's consents for one product item, turned into UserConsents by
     * consentsResponseMapper.
     */
    override suspend fun getUserConsents(
        productItemId: Long,
        product: String,
    ): RequestResult<UserConsents> =
        safeApiCall(dispatcher) {
            retrofitService.getUserConsents(
                userId = securitySettings.userId,
                product = product,
                productItemId = productItemId
            )
        }.mapResult(consentsResponseMapper)

    override suspend fun updateUserConsent(
        product: String,
        productItemId: Long,
        recordType: String,
        isSubmitted: Boolean,
    ): RequestResult<UpdateUserConsentResult> =
        safeApiCall(dispatcher) {
            // The request body carries only the submitted flag. Product, item and record type go
            // to the service as separate arguments, and the body is built inside the safeApiCall
            // block, so it runs on the dispatcher too.
            val body = UpdateUserConsentRequestDto(isSubmitted)
            retrofitService.updateUserConsent(
                userId = securitySettings.userId,
                product = product,
                productItemId = productItemId,
                recordType = recordType,
                body = body
            )
        }.mapResult(updateConsentResponseMapper)

}
