/*
 * Adds remainingTime to a BadResponseException message and tags it as FraudUserException.
 */
package co.fentetia.common.core.domain.exceptions

class UserDeactivatedExceptionWithTime(
    message: String,
    val remainingTime: Long
) : BadResponseException(message), FraudUserException
