package co.fentetia.atlas.tiab.cashout.data.validation.errormapper

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper

/**
 * Exception mapper to map HTTP errors to domain level cash out validation exceptions
 */
abstract class CashOutValidationErrorMapper : HttpExceptionMapper()
