/*
 * Declares phone number change calls for two cases. When signed out, the calls are keyed by
 * username and return InitiateState and VerifyState directly. When signed in, every step returns
 * RequestResult and shares profileUpdateId, which ties the PIN check to the new value.
 */
package co.fentetia.atlas.auth.domain.repository

import co.fentetia.atlas.auth.accountrecovery.model.InitiateState
import co.fentetia.atlas.auth.accountrecovery.model.VerifyState
import co.fentetia.atlas.auth.data.requests.PhoneUpdateVerifyRequestUnAuth
import co.fentetia.atlas.auth.data.requests.VerifyNewAttributeRequest
import co.fentetia.atlas.auth.data.responses.CaptureNewAttributeResponse
import co.fentetia.atlas.auth.data.responses.PhoneUpdateVerifyResponseAuth
import co.fentetia.atlas.auth.data.responses.VerifyNewAttributeResponse
import co.fentetia.common.core.data.network.RequestResult

interface PhoneNumberUpdateRepo {
    suspend fun initiatePhoneNumberUpdateForUnAuth(username: String): InitiateState
    /**
     * Like the initiate call above, this returns a plain state type instead of RequestResult.
     */
    suspend fun verifyAnswersUnAuth(request: PhoneUpdateVerifyRequestUnAuth): VerifyState

    // The signed-in update: the PIN check, the new number and its code.
    suspend fun verifyAuthenticatedUser(pin: String, profileUpdateId: Int): RequestResult<PhoneUpdateVerifyResponseAuth.Data>
    /**
     * Sends the new value as a String under the profileUpdateId the PIN check used.
     */
    suspend fun setNewAttribute(profileUpdateId: Int, attributeValue: String): RequestResult<CaptureNewAttributeResponse.Data>
    /**
     * Takes a whole request object, while setNewAttribute takes its id and value directly.
     */
    suspend fun verifyNewAttribute(request: VerifyNewAttributeRequest): RequestResult<VerifyNewAttributeResponse.Data>
}
