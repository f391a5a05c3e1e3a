/*
 * BadResponseException subtype that carries an attempt count in remainingAttempts for handlers to
 * read.
 */
package co.fentetia.atlas.auth.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

class InvalidCredentialsWithRemainingAttemptsException(
    val remainingAttempts: Int,
) : BadResponseException()
