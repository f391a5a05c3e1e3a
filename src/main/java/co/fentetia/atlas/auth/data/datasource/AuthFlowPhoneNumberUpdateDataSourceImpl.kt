/*
 * Turns the phone-number-update repository's results into status values for an authentication
 * flow. Each of the three suspend methods passes the repository result through
 * mapDataOrDefineError with its own mapper. On success it returns the mapped data. On error it
 * builds a status that carries the display text from toDisplayText. The two new-attribute steps
 * also check for status code 429 and return a LimitReached status in that case.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.auth.accountrecovery.mappers.CaptureNewAttributeResponseMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.PinVerificationResponseMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyNewAttributeResponseMapper
import co.fentetia.atlas.auth.accountrecovery.model.NewAttributeStatus
import co.fentetia.atlas.auth.accountrecovery.model.NewAttributeVerificationStatus
import co.fentetia.atlas.auth.accountrecovery.model.PinVerificationState
import co.fentetia.atlas.auth.data.requests.VerificationData
import co.fentetia.atlas.auth.data.requests.VerifyNewAttributeRequest
import co.fentetia.atlas.auth.domain.repository.PhoneNumberUpdateRepo
import co.fentetia.atlas.auth.utils.errorStatusCode
import co.fentetia.atlas.auth.utils.toDisplayText
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil contributes this class as the AuthFlowPhoneNumberUpdateDataSource binding in
 * ActivityScope, and the mappers come in through constructor injection.
 */
@ContributesBinding(ActivityScope::class, boundType = AuthFlowPhoneNumberUpdateDataSource::class)
class AuthFlowPhoneNumberUpdateDataSourceImpl @Inject constructor(
    private val repo: PhoneNumberUpdateRepo,
    private val pinVerificationResponseMapper: PinVerificationResponseMapper,
    private val captureNewAttributeResponseMapper: CaptureNewAttributeResponseMapper,
    private val verifyNewAttributeResponseMapper: VerifyNewAttributeResponseMapper,
) :
    AuthFlowPhoneNumberUpdateDataSource, CoroutinesDataSourceAtlas() {

    override suspend fun verifyAuthenticatedUser(
        pinCode: String,
        workflowKeyId: Int,
    ): PinVerificationState {
        // Every error, whatever its status code, becomes PinVerificationState.Error; unlike the
        // other two methods, there is no 429 branch here.
        return when (val response = mapDataOrDefineError(
            repo.verifyAuthenticatedUser(pinCode, workflowKeyId),
            pinVerificationResponseMapper
        )
        ) {
            is RequestResult.Success -> response.data
            is RequestResult.Error -> PinVerificationState.Error(response.toDisplayText())
        }
    }

    override suspend fun setNewAttribute(
        attributeValue: String,
        workflowKeyId: Int,
    ): NewAttributeStatus {
        // The repository takes workflowKeyId before the value, the reverse of this method's
        // parameter order, so keep the arguments in this order.
        return when (val response = mapDataOrDefineError(
            repo.setNewAttribute(workflowKeyId, attributeValue),
            captureNewAttributeResponseMapper
        )) {
            is RequestResult.Success -> response.data
            is RequestResult.Error -> {
                val message = response.toDisplayText()
                // 429: too many requests
                if (response.errorStatusCode() == 429)
                    // For example, status 429 gives LimitReached, while any other value returned
                    // by errorStatusCode gives Error; both keep the same message.
                    NewAttributeStatus.LimitReached(message = message)
                else
                    NewAttributeStatus.Error(message = message)
            }
        }
    }

    override suspend fun verifyNewAttribute(
        verificationCode: String,
        workflowKeyId: Int,
    ): NewAttributeVerificationStatus {
        // The workflow key is sent as profileUpdateId, and the code is wrapped in
        // VerificationData.
        val request = VerifyNewAttributeRequest(
            profileUpdateId = workflowKeyId,
            verificationData = VerificationData(code = verificationCode)
        )

        return when (val response = mapDataOrDefineError(
            repo.verifyNewAttribute(request),
            verifyNewAttributeResponseMapper
        )) {
            is RequestResult.Success -> response.data
            is RequestResult.Error -> {
                val message = response.toDisplayText()
                // 429: too many requests
                if (response.errorStatusCode() == 429)
                    // The fallback is UnknownError, whose text goes in a field named error rather
                    // than message.
                    NewAttributeVerificationStatus.LimitReached(message = message)
                else
                    NewAttributeVerificationStatus.UnknownError(error = message)

            }
        }
    }
}
