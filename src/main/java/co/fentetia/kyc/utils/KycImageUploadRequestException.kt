/*
 * Upload-request exception that is built from either a message or a causing throwable.
 */
package co.fentetia.kyc.utils

class KycImageUploadRequestException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
