/*
 * Enum that kotlinx serialization writes and reads as the lowercase strings "mobile", "desktop" or
 * "unknown", set per entry by SerialName.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class ClientSource {
    @SerialName("mobile")
    MOBILE,

    @SerialName("desktop")
    DESKTOP,

    @SerialName("unknown")
    UNKNOWN
}
