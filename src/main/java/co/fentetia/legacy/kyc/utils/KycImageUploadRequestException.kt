/*
 * An Exception built either from a message or by wrapping a cause, with no further state.
 */
package co.fentetia.legacy.kyc.utils

class KycImageUploadRequestException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
