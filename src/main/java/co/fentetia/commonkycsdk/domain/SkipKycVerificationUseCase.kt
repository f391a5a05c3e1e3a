package co.fentetia.commonkycsdk.domain

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.commonkycsdk.repository.SkipKycVerificationRepo
import javax.inject.Inject

sealed interface SkipVerificationResult {
    data object Success : SkipVerificationResult
    data class Failure(val reason: Throwable) : SkipVerificationResult
}

/** Tells the server, through the skip link it gave, that the user leaves the ID verification for later. */
interface SkipKycVerificationUseCase {
    suspend fun execute(skipUrl: String): SkipVerificationResult
}

class SkipKycVerificationUseCaseImpl @Inject constructor(
    private val repo: SkipKycVerificationRepo,
) : SkipKycVerificationUseCase {
    override suspend fun execute(skipUrl: String): SkipVerificationResult =
        when (val result = repo.updateSkipVerification(skipUrl)) {
            is RequestResult.Success -> SkipVerificationResult.Success
            is RequestResult.Error -> SkipVerificationResult.Failure(result.throwable)
        }
}
