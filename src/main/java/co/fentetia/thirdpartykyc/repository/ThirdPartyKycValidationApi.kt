/*
 * One suspending call that takes a full URL and returns a ThirdPartyKycValidationResponse.
 */
package co.fentetia.thirdpartykyc.repository

import app.annotations.o_2
import app.annotations.y_2

interface ThirdPartyKycValidationApi {
    @o_2
    suspend fun fetchValidation(@y_2 validationUrl: String): ThirdPartyKycValidationResponse
}
