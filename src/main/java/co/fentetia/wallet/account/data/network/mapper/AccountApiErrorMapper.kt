package co.fentetia.wallet.account.data.network.mapper

import co.fentetia.api.client.wallet.model.AccountApiError
import co.fentetia.api.client.wallet.model.BadRequestError
import co.fentetia.api.client.wallet.model.InvalidSession
import co.fentetia.api.client.wallet.model.NetworkError
import co.fentetia.api.client.wallet.model.NoInternetConnection
import co.fentetia.api.client.wallet.model.OtpVerificationRequired
import co.fentetia.api.client.wallet.model.ParsingError
import co.fentetia.api.client.wallet.model.PreconditionFailed
import co.fentetia.api.client.wallet.model.RequestTimeout
import co.fentetia.api.client.wallet.model.ServiceUnavailable
import co.fentetia.api.client.wallet.model.ServiceUnavailableInternalFailure
import co.fentetia.api.client.wallet.model.TooManyAttemptsError
import co.fentetia.api.client.wallet.model.UnexpectedError
import co.fentetia.api.client.wallet.model.ValidServerError
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import co.fentetia.wallet.common.data.network.CommonFailureType
import co.fentetia.wallet.common.data.network.FailureType

/** The wallet API client's errors as the wallet screens' failure types, each with its cause. */
object AccountApiErrorMapper {
    fun toFailure(input: AccountApiError): Pair<FailureType, Throwable> {
        val type: FailureType = when (input) {
            is InvalidSession -> CommonFailureType.InvalidSession
            is OtpVerificationRequired -> ActionSpecificFailureType.OtpVerificationRequired
            is BadRequestError -> ActionSpecificFailureType.BadRequestError
            is PreconditionFailed -> ActionSpecificFailureType.PreconditionFailed
            is ServiceUnavailable -> ActionSpecificFailureType.ServiceUnavailable
            is ServiceUnavailableInternalFailure -> ActionSpecificFailureType.ServiceUnavailableInternalFailure
            is TooManyAttemptsError -> ActionSpecificFailureType.TooManyAttemptsError
            is ValidServerError -> ActionSpecificFailureType.ValidServerError
            is ParsingError, is UnexpectedError -> ActionSpecificFailureType.UnexpectedServerResponse
            is NoInternetConnection -> CommonFailureType.NoInternetConnection
            is RequestTimeout -> ActionSpecificFailureType.RequestTimeout
            is NetworkError -> CommonFailureType.NetworkError
        }
        val cause = when (input) {
            is NetworkError -> input.cause
            is NoInternetConnection -> input.cause
            is RequestTimeout -> input.cause
            is ParsingError -> input.cause
            is UnexpectedError.WithThrowable -> input.cause
            else -> Throwable(input.toString())
        }
        return type to cause
    }
}
