/*
 * BadResponseException subtype exposing error and passing the same string to its parent
 * constructor.
 */
package co.fentetia.atlas.auth.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

class UnsupportedPhoneNumberException(
    val error: String,
) : BadResponseException(error)
