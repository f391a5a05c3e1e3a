/*
 * Subtype of BadResponseException with no members, so callers can tell it apart only by its type.
 */
package co.fentetia.atlas.android.core.auth.exception

import co.fentetia.common.core.domain.exceptions.BadResponseException

class UserNotFoundException : BadResponseException()
