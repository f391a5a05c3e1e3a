/*
 * Reads and updates a person's user agreements, consents, consent metadata and signature requests
 * through the Retrofit service. Each method runs its Retrofit call in safeApiCall on the injected
 * dispatcher. It then gives the wrapped result, together with the one mapper chosen for that call,
 * to mapDataOrDefineError to produce the method's return value. Five of the six calls first read
 * personId from the security settings, so that value must be set before they run.
 * getUserAgreementById is the only call that needs no personId.
 */
package co.fentetia.useragreement

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.common.core.data.network.BaseCoroutineRepo
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import co.fentetia.preferences.SecuritySettings
import co.fentetia.useragreement.data.ConsentMetadataToDomainMapper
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
 * The two annotations give the same class as the UserAgreementRepo binding in both the
 * activity-scoped and fragment-scoped graphs.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = UserAgreementRepo::class)
@ContributesBinding(scope = FragmentScope::class, boundType = UserAgreementRepo::class)
class UserAgreementRepoImpl(
    private val userAgreementRetrofit: UserAgreementRetrofit,
    private val dispatcher: CoroutineDispatcher,
    private val securitySettings: SecuritySettings,
    private val userAgreementMapper: UserAgreementMapper,
    private val userAgreementFromRecordsMapper: UserAgreementFromRecordsMapper,
    private val consentsResponseToUserConsentsMapper: ConsentsResponseToUserConsentsMapper,
    private val updateUserConsentResponseToDomainMapper: UpdateUserConsentResponseToDomainMapper,
    private val signRequestDataToDomainMapper: SignRequestDataToDomainMapper,
    private val consentMetadataToDomainMapper: ConsentMetadataToDomainMapper,
    val signRequestLocalDataSource: SignRequestLocalDataSource
) : UserAgreementRepo, BaseCoroutineRepo() {

    /**
     * Unlike the other methods, this one passes the safeApiCall result to mapDataOrDefineError as
     * an argument instead of calling it as an extension. The Retrofit call takes product before
     * productItemId, which is the reverse of this method's parameter order.
     */
    override suspend fun getUserConsents(
        productItemId: Long,
        product: String
    ) = mapDataOrDefineError(safeApiCall(dispatcher) {
        // The injected SecuritySettings must be a SecuritySettingsImpl, because personId is
        // reached through this cast; any other implementation throws ClassCastException when the
        // call runs.
        val personId = (securitySettings as SecuritySettingsImpl).personId
        userAgreementRetrofit.getUserConsents(personId, product, productItemId)
    }, consentsResponseToUserConsentsMapper)

    override suspend fun updateUserConsent(
        product: String,
        productItemId: Long,
        recordType: String,
        isSubmitted: Boolean
    ) = (safeApiCall(dispatcher) {
        val personId = (securitySettings as SecuritySettingsImpl).personId
        // Only isSubmitted goes into the request DTO. personId, product, productItemId and
        // recordType are passed to the Retrofit call as separate arguments.
        val updateUserConsentRequestDto = UpdateUserConsentRequestDto(isSubmitted)
        userAgreementRetrofit.updateUserConsent(personId, product, productItemId, recordType, updateUserConsentRequestDto)
    }).mapDataOrDefineError(updateUserConsentResponseToDomainMapper)

    /**
     * The agreement is looked up by its id alone, without reading personId from the security
     * settings.
     */
    override suspend fun getUserAgreementById(userAgreementId: String) = (safeApiCall(dispatcher) {
        // Only the body of the response is handed to userAgreementMapper, not the whole
        // response as in the other methods.
        userAgreementRetrofit.getAgreementById(userAgreementId).body()
    }).mapDataOrDefineError(userAgreementMapper)

    override suspend fun getConsentsMetadata(metadataKey: String) = (safeApiCall(dispatcher) {
        val personId = (securitySettings as SecuritySettingsImpl).personId
        // The metadata is fetched for this person under the given metadataKey.
        userAgreementRetrofit.getConsentMetadata(personId, metadataKey)
    }).mapDataOrDefineError(consentMetadataToDomainMapper)

    override suspend fun createUserConsentSignRequest(productItemId: Long, productType: String) =
        (safeApiCall(dispatcher) {
            val personId = (securitySettings as SecuritySettingsImpl).personId
            // productType is passed before productItemId, which is the reverse of this method's
            // parameter order.
            userAgreementRetrofit.requestSignature(personId, productType, productItemId)
        }).mapDataOrDefineError(signRequestDataToDomainMapper)

    override suspend fun getUserAgreementWithRecords(recordType: String, recordId: String) =
        (safeApiCall(dispatcher) {
            val personId = (securitySettings as SecuritySettingsImpl).personId
            // The agreement is found through a record, identified by its recordType and recordId.
            // userAgreementFromRecordsMapper maps the result, not userAgreementMapper, which
            // getUserAgreementById uses.
            userAgreementRetrofit.getAgreementByRecord(personId, recordType, recordId)
        }).mapDataOrDefineError(userAgreementFromRecordsMapper)
}
