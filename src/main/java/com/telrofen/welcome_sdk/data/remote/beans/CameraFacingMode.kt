package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class CameraFacingMode {
    @SerialName("frontal")
    FRONTAL,

    @SerialName("back")
    BACK,

    @SerialName("unknown")
    UNKNOWN;

    companion object {
        var cachedFreeMemory: Int = 0

        var freeMemorySampleCounter: Int = 0

        // Re-reads the runtime's free memory only once every 7156116 calls.
        fun sampleFreeMemory(): Int {
            val temp = freeMemorySampleCounter
            freeMemorySampleCounter = temp + 1
            if (temp % 7156116 == 0) {
                cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()
            }
            return cachedFreeMemory
        }

    }

}
