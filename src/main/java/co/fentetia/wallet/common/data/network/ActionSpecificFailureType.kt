/*
 * Failure categories tied to the outcome of a single request: HTTP error statuses, timeouts and
 * bodies that cannot be used. BaseDataSource chooses among them, while CommonFailureType holds the
 * failures that are not tied to one action.
 */
package co.fentetia.wallet.common.data.network

sealed class ActionSpecificFailureType : FailureType() {
    object BadRequestError : ActionSpecificFailureType()
    object RequestTimeout : ActionSpecificFailureType()
    object ServiceUnavailable : ActionSpecificFailureType()
    object ServiceUnavailableInternalFailure: ActionSpecificFailureType()
    object OtpVerificationRequired : ActionSpecificFailureType()
    object PreconditionFailed : ActionSpecificFailureType()
    object UnprocessableEntity : ActionSpecificFailureType()
    object TooManyAttemptsError : ActionSpecificFailureType()
    object ValidServerError : ActionSpecificFailureType()
    object UnexpectedServerResponse : ActionSpecificFailureType()
}
