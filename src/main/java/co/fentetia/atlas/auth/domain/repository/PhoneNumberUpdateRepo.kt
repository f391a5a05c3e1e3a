package co.fentetia.atlas.auth.domain.repository

import co.fentetia.atlas.auth.accountrecovery.model.InitiateState
import co.fentetia.atlas.auth.accountrecovery.model.VerifyState
import co.fentetia.atlas.auth.data.requests.PhoneUpdateVerifyRequestUnAuth

interface PhoneNumberUpdateRepo {
    suspend fun initiatePhoneNumberUpdateForUnAuth(username: String): InitiateState
    suspend fun verifyAnswersUnAuth(request: PhoneUpdateVerifyRequestUnAuth): VerifyState
}
