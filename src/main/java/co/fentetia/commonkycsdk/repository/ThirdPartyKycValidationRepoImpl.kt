/*
 * Fetches the ID validation result by passing the caller's URL to the validation API. It returns
 * the RequestResult<ThirdPartyKycValidationResponse> that safeApiCall builds with the injected
 * dispatcher.
 */
package co.fentetia.commonkycsdk.repository

import co.fentetia.common.core.data.network.BaseCoroutineRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycValidationApi
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycValidationResponse
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = ThirdPartyKycValidationRepo::class
)
class ThirdPartyKycValidationRepoImpl
@Inject constructor(
    val validationApi: ThirdPartyKycValidationApi,
    val ioDispatcher: CoroutineDispatcher,
) : BaseCoroutineRepo(), ThirdPartyKycValidationRepo {

    override suspend fun getIdValidationResult(validationUrl: String):
            RequestResult<ThirdPartyKycValidationResponse> {
        // Unlike the skip and completion repositories, this call is not wrapped in retry; whatever
        // safeApiCall returns goes straight back to the caller.
        return safeApiCall(ioDispatcher) {
            validationApi.getIdValidationResult(validationUrl)
        }
    }
}
