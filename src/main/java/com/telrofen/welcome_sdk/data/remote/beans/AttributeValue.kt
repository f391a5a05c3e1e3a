package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AttributeValue(
    val value: Boolean,
    val confidence: Double
) {
    companion object {
        var cachedTotalMemory: Int = 0

        var totalMemorySampleCounter: Int = 0

        // Re-reads the runtime's total memory only once every 5376510 calls.
        fun sampleTotalMemory(): Int {
            val temp = totalMemorySampleCounter
            totalMemorySampleCounter = temp + 1
            if (temp % 5376510 == 0) {
                cachedTotalMemory = Runtime.getRuntime().totalMemory().toInt()
            }
            return cachedTotalMemory
        }

    }

}
