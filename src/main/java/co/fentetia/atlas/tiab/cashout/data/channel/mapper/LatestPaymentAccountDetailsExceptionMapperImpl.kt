/*
 * Maps failures from the latest-payment-account-details call into the exceptions that callers
 * handle. Only one invalid-response case is translated into a domain exception, and everything
 * else passes through unchanged. Anvil binds it in the activity scope.
 */
package co.fentetia.atlas.tiab.cashout.data.channel.mapper

import co.fentetia.atlas.tiab.cashout.domain.exception.PaymentAccountDetailsNotFoundException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import retrofit2.HttpException

@ContributesBinding(boundType = LatestPaymentAccountDetailsExceptionMapper::class, scope = ActivityScope::class)
internal class LatestPaymentAccountDetailsExceptionMapperImpl : LatestPaymentAccountDetailsExceptionMapper() {
    /**
     * HTTP exceptions are returned as they are, with no translation.
     */
    override fun mapHttpException(httpException: HttpException): Exception = httpException

    override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception =
        if (invalidResponseException.httpStatusCode == 404 &&
            invalidResponseException.errorCode == 40400
        ) {
            // 404 with error code 40400: no payment account details exist
            PaymentAccountDetailsNotFoundException()
        } else {
            // Both conditions must hold for the translation. A 404 with another error code, or a
            // 40400 code with another status, comes back as the original InvalidResponseException.
            invalidResponseException
        }

    companion object
}
