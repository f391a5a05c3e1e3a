/*
 * Errors a selfie scan can end with, all carrying a cause, a message or both.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureValidationException

internal sealed class SelfieScanError(
    override val cause: Throwable? = null,
    override val message: String? = null,
) : Throwable(
    message,
    cause,
) {
    /**
     * Overriding cause keeps the value the caller passed.
     */
    class ConnectivityError(override val cause: Throwable?) : SelfieScanError(cause)

    class ValidationError(cause: IdCaptureValidationException) : SelfieScanError(cause)

    class UnknownError(override val cause: Throwable?) : SelfieScanError(cause)

    /**
     * No arguments reach the superclass, so message and permission are carried only by this
     * class's own properties.
     */
    class PermissionNotGranted(override val message: String?, val permission: String) : SelfieScanError() {
        companion object
    }

    /**
     * The message is passed by name, so cause stays null.
     */
    class DeviceEnvironmentException(override val message: String?) : SelfieScanError(message = message)
}
