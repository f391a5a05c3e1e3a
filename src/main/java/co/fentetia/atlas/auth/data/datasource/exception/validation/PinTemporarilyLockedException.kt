/*
 * BadResponseException subtype whose remainingTime may be null, so readers must handle its
 * absence.
 */
package co.fentetia.atlas.auth.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

class PinTemporarilyLockedException(
    val remainingTime: Long?,
) : BadResponseException()
