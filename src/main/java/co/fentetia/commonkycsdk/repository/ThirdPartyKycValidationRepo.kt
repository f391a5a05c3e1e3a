package co.fentetia.commonkycsdk.repository

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.thirdpartykyc.repository.ThirdPartyKycValidationResponse

/**
 * Reads the result of the third-party ID validation. Anvil binds ThirdPartyKycValidationRepoImpl to
 * this type in ActivityScope.
 */
interface ThirdPartyKycValidationRepo {
    suspend fun getIdValidationResult(validationUrl: String): RequestResult<ThirdPartyKycValidationResponse>
}
