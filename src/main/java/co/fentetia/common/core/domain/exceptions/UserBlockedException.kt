/*
 * Also a FraudUserException, so checks against that interface match it.
 */
package co.fentetia.common.core.domain.exceptions

class UserBlockedException(message: String) : Exception(message), FraudUserException
