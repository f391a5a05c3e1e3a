/*
 * BadResponseException subtype with no extra data; handlers match on its class alone.
 */
package co.fentetia.atlas.auth.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

class UserInCoolOffException : BadResponseException()
