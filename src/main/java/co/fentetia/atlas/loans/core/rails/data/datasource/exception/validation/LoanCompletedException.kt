package co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

/**
 * Thrown for the internal status code 3104: the loan is already completed. Its own type lets
 * callers report it apart from other BadResponseException failures.
 */
class LoanCompletedException : BadResponseException()
