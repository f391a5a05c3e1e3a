package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.model.SecurityAnswers
import co.fentetia.common.core.data.network.RequestResult

/**
 * Type under which SubmitSecurityAnswersUseCaseImpl is bound in ActivityScope: sends the answers
 * given for [phoneNumber]; on success the server sends that number an OTP.
 */
interface SubmitSecurityAnswersUseCase {
    suspend operator fun invoke(phoneNumber: String, securityAnswers: SecurityAnswers): RequestResult<Unit>
}
