/*
 * Groups the integer status codes an ID scan can report as compile-time constants: negative values
 * cover cancellation and unknown error, zero means success, and each positive value from 1 to 14
 * names one specific outcome.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class IdResults {
    @Keep
    companion object {
        const val RESULT_USER_CANCELLED = -2
        const val RESULT_ERROR_UNKNOWN = -1
        /**
         * Only this value counts as success in isScanStatusOk.
         */
        const val RESULT_OK = 0
        const val RESULT_ERROR_CLASSIFICATION = 1
        const val FRONT_ID_RESULT_ERROR_NO_FACES_FOUND = 2
        const val RESULT_ERROR_GLARE = 3
        const val RESULT_ERROR_SHARPNESS = 4
        const val RESULT_ERROR_SHADOW = 5
        const val PASSPORT_RESULT_ERROR_CLASSIFICATION = 6
        const val RESULT_ERROR_ADDRESS_STATEMENT = 7
        const val RESULT_ERROR_READABILITY = 8
        const val RESULT_EMULATOR_DETECTED = 9
        const val RESULT_SKIPPED = 10
        const val RESULT_ERROR_ID_TYPE_UNACCEPTABLE = 11
        const val RESULT_ERROR_PERMISSION_DENIED = 12
        const val RESULT_ERROR_WRONG_ID_SIDE = 13
        const val RESULT_ERROR_NOT_DIGITAL_ID = 14
    }
}
