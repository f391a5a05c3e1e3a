/*
 * Maps an OTP verification response to a ValidationResult, throwing when metadata is absent and
 * reporting only the first backend error.
 */
package co.fentetia.atlas.tiab.cashout.data.otp.mapper

import co.fentetia.atlas.tiab.cashout.data.otp.responses.OtpResponse
import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

class VerifyOtpMapper: DataToDomainMapper<OtpResponse, ValidationResult> {
    override fun mapDataToDomain(value: OtpResponse): ValidationResult {
        val metadata = value.metadata ?: throw InvalidResponseException("Metadata is empty.")
        val errors = metadata.errors
        return when {
            // Errors [A, B] yield BackendError(A); a null or empty list means Success.
            !errors.isNullOrEmpty() -> ValidationResult.BackendError(errors[0])
            else -> ValidationResult.Success
        }
    }
}
