/*
 * Turns the save-input response into a ValidationResult. Missing metadata throws
 * InvalidResponseException, and a non-empty error list yields BackendError. Anything else,
 * including a null or empty error list, is Success.
 */
package co.fentetia.atlas.cashout.confirmdetails.data

import co.fentetia.atlas.cashout.confirmdetails.data.responses.CashoutSaveInputResponse
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas
import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

object CashoutSaveInputDataToDomainMapper {

    fun toValidationResult(
        inputResponse: CashoutSaveInputResponse
    ): ValidationResult {
        val metaData: ResponseMetaDataAtlas = inputResponse.metadata ?: throw InvalidResponseException("Metadata is empty.")

        metaData.errors?.let { errors ->
            if (errors.isNotEmpty()) {
                // Only the first error is reported; any later ones are dropped.
                return ValidationResult.BackendError(errors[0])
            }
        }

        return ValidationResult.Success
    }
}
