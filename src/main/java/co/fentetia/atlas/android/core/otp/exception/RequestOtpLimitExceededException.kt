/*
 * Subclass of BadResponseException that adds no fields or behaviour of its own.
 */
package co.fentetia.atlas.android.core.otp.exception

import co.fentetia.common.core.domain.exceptions.BadResponseException

class RequestOtpLimitExceededException : BadResponseException()
