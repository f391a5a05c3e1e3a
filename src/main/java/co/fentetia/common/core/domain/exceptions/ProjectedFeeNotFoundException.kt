/*
 * Module-internal exception that carries only the message the caller supplies.
 */
package co.fentetia.common.core.domain.exceptions

internal class ProjectedFeeNotFoundException(message: String) : Exception(message)
