package co.fentetia.atlas.auth.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

/**
 * Base exception class for PIN validation errors.
 * This sealed class ensures that all possible PIN validation errors are handled within the same package.
 */
sealed class PinValidationException : BadResponseException()
