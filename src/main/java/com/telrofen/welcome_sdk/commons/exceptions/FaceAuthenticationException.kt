/*
 * Wraps face-authentication failures in one exception type that carries an error code and a
 * message, with a custom serializer named in the class annotation. The companion's from turns any
 * exception into this type. It passes existing instances through and maps connectivity failures to
 * NETWORK_ERROR. Any other exception becomes an UNKNOWN instance whose message flattens the whole
 * cause chain. Inside the class, codes can be turned into the matching selfie validation
 * exceptions.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthenticationErrorCode
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthenticationErrorCode.*
import com.telrofen.welcome_sdk.ui.selfie_capture.SelfieScanValidationException
import z30.a_2
import z30.f_2
import z30.g_2

@Keep
@g_2(with = FaceAuthenticationExceptionSerializer::class)
class FaceAuthenticationException internal constructor(
    @f_2("name")
    val code: FaceAuthenticationErrorCode,
    override val message: String
) : Exception(message) {

    /**
     * True only for SPOOF_ATTEMPT_DETECTED, computed from code on every read.
     */
    val isSpoofAttemptDetected: Boolean
        get() = code == SPOOF_ATTEMPT_DETECTED

    /**
     * Maps the error code to the matching selfie validation exception.
     */
    internal fun FaceAuthenticationException.toIncodeException(): IncodeException = when (code) {
        // As a member extension this is callable only within the class scope, and code here reads
        // the extension receiver's code; several codes share one result, e.g. FACE_NOT_FOUND and
        // FACE_TOO_SMALL both give FaceNotFound, and unmapped codes wrap this exception
        // generically.
        LENSES_DETECTED -> SelfieScanValidationException.Lenses()
        FACE_MASK_DETECTED -> SelfieScanValidationException.Mask()
        HEAD_COVER_DETECTED -> SelfieScanValidationException.HeadCover()
        CLOSED_EYES_DETECTED -> SelfieScanValidationException.ClosedEyes()
        FACE_TOO_DARK -> SelfieScanValidationException.Brightness()
        SPOOF_ATTEMPT_DETECTED -> SelfieScanValidationException.Spoof()
        FACE_TOO_BLURRY -> SelfieScanValidationException.Blurry()
        SELFIE_FACE_OCCLUDED -> SelfieScanValidationException.FaceCovered()
        BAD_PHOTO_QUALITY,
        SELFIE_IMAGE_LOW_QUALITY -> SelfieScanValidationException.BadQuality()
        FACE_NOT_FOUND,
        FACE_TOO_SMALL -> SelfieScanValidationException.FaceNotFound()
        FACE_CROPPING_FAILED,
        PROCESSING_ERROR -> SelfieScanValidationException.Unknown()
        else -> IncodeException.GenericException(this)
    }

    companion object {

        /**
         * Exposes FaceAuthenticationExceptionSerializer, the same object passed in the class
         * annotation.
         */
        fun serializer(): a_2<FaceAuthenticationException> = FaceAuthenticationExceptionSerializer

        /**
         * Order matters: an existing instance is returned unchanged before the connectivity check,
         * so its original code is never replaced by NETWORK_ERROR.
         */
        fun from(exception: java.lang.Exception): FaceAuthenticationException = when {
            exception is FaceAuthenticationException -> exception
            exception.isNoConnectivityException() -> noNetworkException()
            else -> fromThrowable(exception)
        }

        /**
         * Flattens the cause chain into the message, e.g. IOException("timeout") caused by
         * SocketException("reset") gives "An unknown error occurred: IOException: timeout, caused
         * by: SocketException: reset"; a null message prints as null.
         */
        fun fromThrowable(throwable: Throwable): FaceAuthenticationException {
            val exceptionMessage = StringBuilder()
            exceptionMessage.append("${throwable::class.java.simpleName}: ${throwable.message}")
            var cause = throwable.cause
            while (cause != null) {
                exceptionMessage.append(", caused by: ${cause::class.java.simpleName}: ${cause.message}")
                cause = cause.cause
            }
            val faceAuthenticationException =
                FaceAuthenticationException(FaceAuthenticationErrorCode.UNKNOWN, "An unknown error occurred: $exceptionMessage")
            // Keeps the original throwable as the cause so its stack trace is preserved; initCause
            // can run because the new instance was built without a cause.
            faceAuthenticationException.initCause(throwable)

            return faceAuthenticationException
        }

        /**
         * Unlike fromThrowable, this carries no cause and no detail.
         */
        fun unknownException() =
            FaceAuthenticationException(FaceAuthenticationErrorCode.UNKNOWN, "An unknown error occurred")

        fun noNetworkException() =
            FaceAuthenticationException(FaceAuthenticationErrorCode.NETWORK_ERROR, "No network connection available")
    }
}
