/*
 * Models the SDK's failures as one sealed tree. Besides a message and a cause, each member carries
 * optional string resource ids for a title and subtitle, plus a terminal flag. The base class
 * keeps these values in private fields and exposes them through open getters. Most subclasses call
 * the base with defaults and override the getters from their own fields, so callers read the
 * overridden values rather than what Throwable stored. Helper properties then sort an instance
 * into a device environment error, a faces-not-found server error, or an error that counts against
 * a retry limit.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.remote.decrypt.ScanFacesNotFoundException

/**
 * Suppression is always enabled, and stackTraceValue is passed as Throwable's writableStackTrace,
 * so false skips capturing a stack trace; terminalValue defaults to true.
 */
@Keep
sealed class IncodeException(
    private val causeValue: Throwable? = null,
    private val messageValue: String? = null,
    private val titleValue: Int? = null,
    private val subtitleValue: Int? = null,
    private val terminalValue: Boolean = true,
    private val stackTraceValue: Boolean = true,
) : Throwable(messageValue, causeValue, true, stackTraceValue) {

    override val cause: Throwable?
        get() = causeValue

    override val message: String?
        get() = messageValue

    open val titleResId: Int?
        get() = titleValue

    open val subtitleResId: Int?
        get() = subtitleValue

    open val isTerminal: Boolean
        get() = terminalValue

    open val writableStackTrace: Boolean
        get() = stackTraceValue

    /**
     * The base sees only defaults, so Throwable's own cause stays null while the overridden cause
     * returns causeValue.
     */
    @Keep
    class GenericException(
        private val causeValue: Throwable?,
        private val titleValue: Int? = null,
        private val subtitleValue: Int? = null,
        private val terminalValue: Boolean = true,
    ) : IncodeException() {
        override val cause get() = causeValue
        override val titleResId: Int? get() = titleValue
        override val subtitleResId: Int? get() = subtitleValue
        override val isTerminal get() = terminalValue
    }

    /**
     * Non-terminal, with fixed no-internet title and subtitle resources; unlike most siblings it
     * also forwards its cause to the base constructor.
     */
    @Keep
    class ConnectivityException(
        private val causeValue: Throwable?,
    ) : IncodeException(
        causeValue = causeValue,
        titleValue = R.string.onboard_sdk_no_internet_title,
        subtitleValue = R.string.onboard_sdk_no_internet_connection,
        terminalValue = false,
        stackTraceValue = true
    ) {
        override val cause get() = causeValue
    }

    /**
     * Terminal by the base default; every subclass passes only its message, so all of them share
     * the generic permission title.
     */
    @Keep
    sealed class PermissionNotGranted(
        private val messageValue: String?,
        private val titleValue: Int? = R.string.onboard_sdk_permission_not_granted_generic_title,
    ) : IncodeException() {
        override val message: String? get() = messageValue
        override val titleResId: Int? get() = titleValue

        @Keep
        class CameraPermissionNotGranted(
            private val messageValue: String? = DEFAULT_MESSAGE,
        ) : PermissionNotGranted(messageValue) {
            override val message: String? get() = messageValue

            companion object {
                const val DEFAULT_MESSAGE = "Mandatory Camera permission not granted."
                const val FAKE_PERMISSION_MESSAGE = "Fake Camera permission not granted."
            }
        }

        @Keep
        class RecordAudioPermissionNotGranted(
            private val messageValue: String? = "Mandatory Record Audio permission not granted.",
        ) : PermissionNotGranted(messageValue) {
            override val message: String? get() = messageValue
        }

        @Keep
        class LocationPermissionNotGranted(
            private val messageValue: String? = "Location access not granted.",
        ) : PermissionNotGranted(messageValue) {
            override val message get() = messageValue
        }

        @Keep
        class NfcPermissionNotGranted(
            private val messageValue: String? = "Nfc access not granted.",
        ) : PermissionNotGranted(messageValue) {
            override val message get() = messageValue
        }

        @Keep
        class ScreenCapturePermissionNotGranted(
            private val messageValue: String? = "Screen Capture permission not granted. Permission is required for screen " +
                    "recording feature."
        ) : PermissionNotGranted(messageValue) {
            override val message get() = messageValue
        }
    }

    val isDeviceEnvironmentException get() = this is DeviceEnvironmentException

    /**
     * Looks two levels down the cause chain: true only when the cause's own cause is a
     * ScanFacesNotFoundException, false when either link is null.
     */
    internal val isFacesNotFoundServerError
        get() = cause?.cause is ScanFacesNotFoundException

    /**
     * Only ValidationException and any subclass of it count; every other type yields false.
     */
    internal val shouldCountAgainstRetryLimit
        get() = when (this) {
            is ValidationException -> true
            else -> false
        }

    /**
     * Always terminal and built with writableStackTrace false, so instances carry no captured
     * stack trace.
     */
    @Keep
    sealed class DeviceEnvironmentException(
        private val messageValue: String?,
        private val titleValue: Int? = null,
        private val subtitleValue: Int? = null,
    ) : IncodeException(
        terminalValue = true,
        stackTraceValue = false
    ) {
        override val message: String? get() = messageValue
        override val titleResId: Int? get() = titleValue
        override val subtitleResId: Int? get() = subtitleValue
    }

    @Keep
    class CameraConfigurationException(
        private val causeValue: Throwable?,
    ) : IncodeException() {
        override val cause get() = causeValue
    }

    /**
     * Open, and unlike the base it defaults to non-terminal; its instances are the only ones
     * shouldCountAgainstRetryLimit counts.
     */
    @Keep
    open class ValidationException(
        private val titleValue: Int? = null,
        private val subtitleValue: Int? = null,
        private val terminalValue: Boolean = false,
    ) : IncodeException() {
        override val titleResId: Int? get() = titleValue
        override val subtitleResId: Int? get() = subtitleValue
        override val isTerminal get() = terminalValue
    }

    /**
     * Passes the last failure to the base as its cause, so cause and lastException return the same
     * Throwable; it stays terminal by the base default.
     */
    @Keep
    class CaptureRetryAttemptsExceeded(
        private val lastExceptionValue: Throwable,
        private val titleValue: Int? = null,
        private val subtitleValue: Int? = null,
    ) : IncodeException(lastExceptionValue) {
        val lastException: Throwable get() = lastExceptionValue

        override val titleResId: Int? get() = titleValue
        override val subtitleResId: Int? get() = subtitleValue
    }
}
