/*
 * Lists the four severity levels a face-quality result can carry, declared from low to ultra high.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class FaceQualitySeverity {

    @SerialName("low")
    LOW,
    @SerialName("medium")
    MEDIUM,
    @SerialName("high")
    HIGH,
    /**
     * The serialized name contains a space, unlike the constant name.
     */
    @SerialName("ultra high")
    ULTRA_HIGH
}
