/*
 * Signals a rails bad response that carries no message or cause.
 */
package co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

class GenericRailsException : BadResponseException()
