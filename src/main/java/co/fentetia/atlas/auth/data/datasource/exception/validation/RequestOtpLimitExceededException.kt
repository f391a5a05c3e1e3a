/*
 * Field-less bad-response subtype that is matched on by type alone.
 */
package co.fentetia.atlas.auth.data.datasource.exception.validation

import co.fentetia.common.core.domain.exceptions.BadResponseException

internal class RequestOtpLimitExceededException : BadResponseException()
