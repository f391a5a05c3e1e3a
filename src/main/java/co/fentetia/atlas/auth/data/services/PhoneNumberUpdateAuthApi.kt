/*
 * Retrofit suspend endpoints for changing a customer profile attribute such as the phone number:
 * capture, identity validation and verification. Two calls take a raw string map as the body, so
 * their keys are not checked at compile time.
 */
package co.fentetia.atlas.auth.data.services

import co.fentetia.atlas.auth.data.requests.VerifyNewAttributeRequest
import co.fentetia.atlas.auth.data.responses.CaptureNewAttributeResponse
import co.fentetia.atlas.auth.data.responses.PhoneUpdateVerifyResponseAuth
import co.fentetia.atlas.auth.data.responses.VerifyNewAttributeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PhoneNumberUpdateAuthApi {

    /**
     * The leading slash makes the path absolute, so Retrofit resolves it from the host root and
     * drops any path segment in the base URL.
     */
    @POST("/users/customer/profile/update/attribute/verify")
    suspend fun verifyNewAttribute(
        @Body payload: VerifyNewAttributeRequest,
    ): VerifyNewAttributeResponse

    @POST("/users/customer/profile/update/identity-verification/validate")
    suspend fun validatePhoneUpdateIdentity(
        @Body payload: Map<String, String>
    ): PhoneUpdateVerifyResponseAuth


    @POST("/users/customer/profile/update/attribute")
    suspend fun captureNewAttribute(
        @Body payload: Map<String, String>
    ): CaptureNewAttributeResponse

}
