package co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

/**
 * Has no message constructor; callers can tell this case only by its type.
 */
class UserLockedException : BadResponseException()
