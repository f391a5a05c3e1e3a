/*
 * Fetches the ID validation result for a caller-supplied URL through the validation API. It
 * returns the ThirdPartyKycValidationResponse wrapped in a RequestResult, so callers can tell a
 * success from a failed request. Anvil binds this class as ThirdPartyKycValidationRepo in the
 * activity scope.
 */
package co.fentetia.commonkycsdk.data

import co.fentetia.common.core.data.network.BaseCoroutineRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.commonkycsdk.repository.ThirdPartyKycValidationRepo
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycValidationApi
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycValidationResponse
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ThirdPartyKycValidationRepo::class)
class ThirdPartyKycValidationRepoImpl @Inject constructor(
    private val validationApi: ThirdPartyKycValidationApi,
    private val ioDispatcher: CoroutineDispatcher
) : BaseCoroutineRepo(), ThirdPartyKycValidationRepo {
    override suspend fun getIdValidationResult(validationUrl: String): RequestResult<ThirdPartyKycValidationResponse> {
        // Unlike the skip and completion repositories, this call is not wrapped in retry, so it
        // runs safeApiCall once on the injected IO dispatcher.
        return safeApiCall(dispatcher = ioDispatcher) {
            validationApi.fetchValidation(validationUrl)
        }
    }

}
