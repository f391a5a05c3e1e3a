/*
 * Exception wrapping a parsed internal-failure response, and any of that response's fields may be
 * null.
 */
package co.fentetia.wallet.common.data.network.exceptions

import co.fentetia.wallet.common.data.network.model.InternalFailureErrorResponse

class ServiceUnavailableTimeOutException(
    val responseData: InternalFailureErrorResponse
) : Exception()
