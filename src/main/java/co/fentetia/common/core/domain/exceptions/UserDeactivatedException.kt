/*
 * Tagged FraudUserException, like UserBlockedException; only its class tells them apart.
 */
package co.fentetia.common.core.domain.exceptions

class UserDeactivatedException(message: String) : Exception(message), FraudUserException
