/*
 * Bad-response subtype carrying no data; it is identified solely by its class.
 */
package co.fentetia.atlas.auth.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

internal class InvalidLoginException : BadResponseException()
