/*
 * Retrofit suspend endpoints that initiate and verify a phone update survey on session paths under
 * authentication, each with a typed request body.
 */
package co.fentetia.atlas.auth.data.services

import co.fentetia.atlas.auth.data.requests.PhoneUpdateInitiateUnAuth
import co.fentetia.atlas.auth.data.requests.PhoneUpdateVerifyRequestUnAuth
import co.fentetia.atlas.auth.data.responses.PhoneUpdateInitiateResponseUnAuth
import co.fentetia.atlas.auth.data.responses.PhoneUpdateVerifyResponseUnAuth
import retrofit2.http.Body
import retrofit2.http.POST

interface PhoneNumberUpdateUnAuthApi {


    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL.
     */
    @POST("/authentication/session/survey/verify")
    suspend fun verifyPhoneUpdateSurvey(
        @Body payLoad: PhoneUpdateVerifyRequestUnAuth
    ): PhoneUpdateVerifyResponseUnAuth


    @POST("/authentication/session/survey/initiate")
    suspend fun initiatePhoneUpdateSurvey(
        @Body body: PhoneUpdateInitiateUnAuth
    ): PhoneUpdateInitiateResponseUnAuth

}
