package co.fentetia.billpay.support.validation

import co.fentetia.billpay.domain.model.BillFieldValidationStatus

/**
 * Checks a bill's field against its pattern (the first commit lacks the object; written from the
 * bill details view model and presenter): an empty value is missing, and a value that the whole
 * pattern doesn't match is invalid; a field without a pattern takes any value.
 */
object BillFieldValidator {
    fun validate(fieldValue: String?, regex: String?): BillFieldValidationStatus = when {
        fieldValue.isNullOrEmpty() -> BillFieldValidationStatus.MISSING
        regex != null && !Regex(regex).matches(fieldValue) -> BillFieldValidationStatus.INVALID
        else -> BillFieldValidationStatus.VALID
    }
}
