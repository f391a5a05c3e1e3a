package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.auth.accountrecovery.mappers.InitiateResponseNonAuthMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyResponseNonAuthMapper
import co.fentetia.atlas.auth.accountrecovery.model.InitiateState
import co.fentetia.atlas.auth.accountrecovery.model.VerifyState
import co.fentetia.atlas.auth.data.requests.PhoneUpdateInitiateUnAuth
import co.fentetia.atlas.auth.data.requests.PhoneUpdateVerifyRequestUnAuth
import co.fentetia.atlas.auth.data.services.PhoneNumberUpdateAuthApi
import co.fentetia.atlas.auth.data.services.PhoneNumberUpdateUnAuthApi
import co.fentetia.atlas.auth.domain.repository.PhoneNumberUpdateRepo
import co.fentetia.atlas.auth.utils.errorStatusCode
import co.fentetia.atlas.auth.utils.toDisplayText
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import j30.x_2
import javax.inject.Inject

/**
 * authApi is internal, not private, so the extension functions in this package's other files can
 * reach it.
 */
@ContributesBinding(boundType = PhoneNumberUpdateRepo::class, scope = ActivityScope::class)
class PhoneNumberUpdateRepoImpl @Inject constructor(
    private val unAuthApi: PhoneNumberUpdateUnAuthApi,
    internal val authApi: PhoneNumberUpdateAuthApi,
    private val dispatcher: x_2,
    private val initiateMapper: InitiateResponseNonAuthMapper,
    private val verifyMapper: VerifyResponseNonAuthMapper,
) : PhoneNumberUpdateRepo, CoroutinesDataSourceAtlas() {

    override suspend fun initiatePhoneNumberUpdateForUnAuth(
        username: String,
    ): InitiateState {
        val response = safeApiCall(dispatcher) {
            unAuthApi.initiatePhoneUpdateSurvey(PhoneUpdateInitiateUnAuth(username))
        }
        // The whole response goes to the mapper. An error result becomes InitiateState.Failure
        // carrying display text.
        return when (val result = mapDataOrDefineError(response, initiateMapper)) {
            is RequestResult.Success -> result.data
            is RequestResult.Error -> InitiateState.Failure(result.toDisplayText())
        }
    }

    override suspend fun verifyAnswersUnAuth(
        request: PhoneUpdateVerifyRequestUnAuth,
    ): VerifyState {
        val response = safeApiCall(dispatcher) {
            // Unlike initiate, only the response's data is mapped. Null data throws here, inside
            // the safeApiCall block, instead of reaching verifyMapper.
            requireNotNull(unAuthApi.verifyPhoneUpdateSurvey(request).data)
        }
        return when (val result = mapDataOrDefineError(response, verifyMapper)) {
            is RequestResult.Success -> result.data
            is RequestResult.Error -> {
                // HTTP 429: too many attempts, the user is blocked
                if (result.errorStatusCode() == 429) {
                    VerifyState.UserIsBlocked
                } else {
                    // Any other error status falls back to a generic failure with display text.
                    VerifyState.Failure(result.toDisplayText())
                }
            }
        }
    }
}
