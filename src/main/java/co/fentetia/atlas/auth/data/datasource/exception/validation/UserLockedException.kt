/*
 * Bad-response subtype with no members, so handlers can tell it apart only by its type.
 */
package co.fentetia.atlas.auth.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

internal class UserLockedException : BadResponseException()
