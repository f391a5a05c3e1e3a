/*
 * Last step of validateCashoutInfo: any parsed validation data maps to ValidationResult.Success
 * regardless of its contents, so failures reach callers only as errors from earlier steps.
 */
package co.fentetia.atlas.cashoutoptions.datasource

import co.fentetia.atlas.cashoutoptions.datasource.responses.ValidateAccountResponse
import co.fentetia.cashout.activity.details.domain.ValidationResult

object ValidationSuccessFunction : (ValidateAccountResponse.ValidateAccountResponseData) -> ValidationResult.Success {
    override fun invoke(data: ValidateAccountResponse.ValidateAccountResponseData): ValidationResult.Success {
        return ValidationResult.Success
    }
}
