/*
 * Selfie verification states; Required names the document to capture and flags whether the
 * previous attempt failed.
 */
package co.fentetia.atlas.selfie.domain.models

sealed interface SelfieStatus {
    data object Success : SelfieStatus
    data object Processing : SelfieStatus
    data class Required(
        val documentName: String,
        val previousAttemptFailed: Boolean,
    ) : SelfieStatus

    /**
     * Failed and Expired default failureReason to null, so a reason is optional.
     */
    data class Failed(
        val failureReason: String? = null,
    ) : SelfieStatus

    data class Expired(
        val failureReason: String? = null,
    ) : SelfieStatus
}
