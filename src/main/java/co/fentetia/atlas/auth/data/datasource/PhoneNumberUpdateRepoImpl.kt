/*
 * Wraps two phone-number update flows behind the PhoneNumberUpdateRepo interface. The
 * unauthenticated flow starts a survey for a username and then checks the answers; each result is
 * mapped into an InitiateState or VerifyState, so errors come back as state values. The
 * authenticated flow checks the user's pin, then captures and verifies a new attribute. These
 * three methods return the raw RequestResult of each call. Every network call runs inside
 * safeApiCall on the injected dispatcher.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.auth.accountrecovery.mappers.InitiateResponseNonAuthMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyResponseNonAuthMapper
import co.fentetia.atlas.auth.accountrecovery.model.InitiateState
import co.fentetia.atlas.auth.accountrecovery.model.VerifyState
import co.fentetia.atlas.auth.data.requests.PhoneUpdateInitiateUnAuth
import co.fentetia.atlas.auth.data.requests.PhoneUpdateVerifyRequestUnAuth
import co.fentetia.atlas.auth.data.requests.VerifyNewAttributeRequest
import co.fentetia.atlas.auth.data.responses.CaptureNewAttributeResponse
import co.fentetia.atlas.auth.data.responses.PhoneUpdateVerifyResponseAuth
import co.fentetia.atlas.auth.data.responses.VerifyNewAttributeResponse
import co.fentetia.atlas.auth.data.services.PhoneNumberUpdateAuthApi
import co.fentetia.atlas.auth.data.services.PhoneNumberUpdateUnAuthApi
import co.fentetia.atlas.auth.domain.repository.PhoneNumberUpdateRepo
import co.fentetia.atlas.auth.utils.errorStatusCode
import co.fentetia.atlas.auth.utils.toDisplayText
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Anvil binds this class as the PhoneNumberUpdateRepo implementation within ActivityScope.
 */
@ContributesBinding(boundType = PhoneNumberUpdateRepo::class, scope = ActivityScope::class)
class PhoneNumberUpdateRepoImpl @Inject constructor(
    private val unAuthApi: PhoneNumberUpdateUnAuthApi,
    internal val authApi: PhoneNumberUpdateAuthApi,
    private val dispatcher: CoroutineDispatcher,
    private val initiateMapper: InitiateResponseNonAuthMapper,
    private val verifyMapper: VerifyResponseNonAuthMapper,
) : PhoneNumberUpdateRepo, CoroutinesDataSourceAtlas() {

    override suspend fun initiatePhoneNumberUpdateForUnAuth(
        username: String,
    ): InitiateState {
        val response = safeApiCall(dispatcher) {
            unAuthApi.initiatePhoneUpdateSurvey(PhoneUpdateInitiateUnAuth(username))
        }
        // The mapper turns a successful response into the InitiateState that is returned; any
        // error becomes Failure carrying the error's display text.
        return when (val result = mapDataOrDefineError(response, initiateMapper)) {
            is RequestResult.Success -> result.data
            is RequestResult.Error -> InitiateState.Failure(result.toDisplayText())
        }
    }

    override suspend fun verifyAnswersUnAuth(
        request: PhoneUpdateVerifyRequestUnAuth,
    ): VerifyState {
        val response = safeApiCall(dispatcher) {
            // requireNotNull throws inside the safeApiCall block when the body has no data, so a
            // null payload is handled the same way as a failed call.
            requireNotNull(unAuthApi.verifyPhoneUpdateSurvey(request).data)
        }
        // verifyMapper supplies the VerifyState on success, so only the error branch needs local
        // handling.
        return when (val result = mapDataOrDefineError(response, verifyMapper)) {
            is RequestResult.Success -> result.data
            is RequestResult.Error -> {
                // HTTP 429: too many attempts, the user is blocked
                if (result.errorStatusCode() == 429) {
                    VerifyState.UserIsBlocked
                } else {
                    // Every error other than 429 is reported as a Failure with display text,
                    // including errors that carry no status code.
                    VerifyState.Failure(result.toDisplayText())
                }
            }
        }
    }

    override suspend fun verifyAuthenticatedUser(
        pin: String,
        profileUpdateId: Int,
    ): RequestResult<PhoneUpdateVerifyResponseAuth.Data> = safeApiCall(dispatcher) {
        // The map values must be strings, so an id of 42 is sent as "42"; the pin goes under the
        // key "password".
        val queryMap = mapOf(
            "password" to pin,
            "profileUpdateId" to profileUpdateId.toString(),
        )
        // This explicit throw uses the same exception type and message as requireNotNull's
        // default, so a missing payload fails here as it does in verifyAnswersUnAuth.
        authApi.validatePhoneUpdateIdentity(queryMap).data
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override suspend fun setNewAttribute(
        profileUpdateId: Int,
        attributeValue: String,
    ): RequestResult<CaptureNewAttributeResponse.Data> = safeApiCall(dispatcher) {
        // The profileUpdateId here is the same kind of id that verifyAuthenticatedUser takes, sent
        // as a string next to the new value.
        val queryMap = mapOf(
            "profileUpdateId" to profileUpdateId.toString(),
            "attributeValue" to attributeValue,
        )
        authApi.captureNewAttribute(queryMap).data
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override suspend fun verifyNewAttribute(
        request: VerifyNewAttributeRequest,
    ): RequestResult<VerifyNewAttributeResponse.Data> = safeApiCall(dispatcher) {
        // The request object is passed through as is; only a null data field is turned into an
        // error.
        authApi.verifyNewAttribute(request).data
            ?: throw IllegalArgumentException("Required value was null.")
    }
}
