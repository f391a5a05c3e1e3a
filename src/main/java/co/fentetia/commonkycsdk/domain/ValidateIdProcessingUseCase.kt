package co.fentetia.commonkycsdk.domain

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.commonkycsdk.repository.ThirdPartyKycValidationRepo
import javax.inject.Inject

/** Asks the server whether the ID that the partner's scan read can go on to the next step. */
interface ValidateIdProcessingUseCase {
    suspend fun execute(validationUrl: String): ValidationResult
}

class ValidateIdProcessingUseCaseImpl @Inject constructor(
    private val repo: ThirdPartyKycValidationRepo,
) : ValidateIdProcessingUseCase {
    /** Proceeds only on the server's success; its error message (or the failure's) is the reason otherwise. */
    override suspend fun execute(validationUrl: String): ValidationResult =
        when (val result = repo.getIdValidationResult(validationUrl)) {
            is RequestResult.Success -> {
                val data = result.data.data
                if (data?.success == true) ValidationResult.CanProceed
                else ValidationResult.CanNotProceed(data?.errorMessage ?: NOT_VALIDATED)
            }
            is RequestResult.Error -> ValidationResult.CanNotProceed(result.throwable.message ?: NOT_VALIDATED)
        }

    private companion object {
        const val NOT_VALIDATED = "The ID could not be validated"
    }
}
