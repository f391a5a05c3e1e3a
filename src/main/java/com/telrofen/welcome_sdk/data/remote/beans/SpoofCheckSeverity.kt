/*
 * Four spoof check severities with lowercase JSON names. ULTRA_LOW is written as "ultra low", and
 * there is no ULTRA_HIGH.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** wraps results of spoof check */
@Serializable
@Keep
enum class SpoofCheckSeverity {
    @SerialName("ultra low")
    ULTRA_LOW,

    @SerialName("low")
    LOW,

    @SerialName("medium")
    MEDIUM,

    @SerialName("high")
    HIGH,
}
