/*
 * Exception holding the whole parsed verification-required response, so whoever catches it can
 * read its fields.
 */
package co.fentetia.wallet.common.data.network.exceptions

import co.fentetia.wallet.common.data.network.model.OtpVerificationRequiredErrorResponse

class OtpVerificationRequiredException(
    val responseData: OtpVerificationRequiredErrorResponse
) : Exception()
