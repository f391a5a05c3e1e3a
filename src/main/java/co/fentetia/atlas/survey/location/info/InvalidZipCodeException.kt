/*
 * A BadResponseException subtype with no extra state, so it can be caught apart from other bad
 * responses.
 */
package co.fentetia.atlas.survey.location.info

import co.fentetia.common.core.domain.exceptions.BadResponseException

class InvalidZipCodeException : BadResponseException()
