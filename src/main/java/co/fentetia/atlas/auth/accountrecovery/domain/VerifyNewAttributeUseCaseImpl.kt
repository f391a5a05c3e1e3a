/*
 * Verifies a code for a new attribute by sending it with the flow id to the phone-number update
 * data source and mapping the returned status onto a VerifyNewAttributeResult. The annotation
 * binds it as the VerifyNewAttributeUseCase within the activity scope, and it keeps no state
 * between calls.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.model.NewAttributeVerificationStatus
import co.fentetia.atlas.auth.data.datasource.AuthFlowPhoneNumberUpdateDataSource
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = VerifyNewAttributeUseCase::class
)
class VerifyNewAttributeUseCaseImpl @Inject constructor(
    private val dataSource: AuthFlowPhoneNumberUpdateDataSource,
) : VerifyNewAttributeUseCase {
    override suspend fun execute(code: String, flowId: Int): VerifyNewAttributeResult {
        // The when is the return value and has no else branch, so every status case must be
        // matched. A wrong-code status gets a fixed invalid-code string resource, while the limit
        // and unknown-error texts come straight from the data source.
        return when (val status = dataSource.verifyNewAttribute(
            code, flowId
        )) {
            is NewAttributeVerificationStatus.WrongOtp -> VerifyNewAttributeResult.WrongOtp(
                ResourceDisplayText(R.string.otp_invalid)
            )
            is NewAttributeVerificationStatus.Successful -> VerifyNewAttributeResult.Successful
            is NewAttributeVerificationStatus.LimitReached -> VerifyNewAttributeResult.VerificationLimitReached(
                status.message
            )
            // This case is matched by equality rather than with is, because this status is a
            // single object.
            NewAttributeVerificationStatus.DuplicatedMobileNumber -> VerifyNewAttributeResult.DuplicatedMobileNumber
            is NewAttributeVerificationStatus.UnknownError -> VerifyNewAttributeResult.UnknownError(
                status.error
            )
        }
    }
}
