package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** wraps result of spoof check, it tells if result passed or failed, or it was not executed due to some reason */
@Serializable
@Keep
enum class SpoofCheckResultStatus {
    /**
     * The wire values are these serial names, so constants can be renamed without changing the
     * format.
     */
    @SerialName("passed")
    PASSED,

    @SerialName("failed")
    FAILED,

    @SerialName("notExecuted")
    NOT_EXECUTED,
}
