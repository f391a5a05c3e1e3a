/*
 * A serializable request body holding face attributes, quality, optional occlusion, age,
 * spoof-detection results and a metadata string. toJson encodes it with a caller-supplied Json
 * through the generated serializer and updates companion counters before and after encoding.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@Keep
data class AddFaceResultsRequest(
    val faceAttributes: FaceAttributes,
    val faceQuality: FaceQuality,
    val faceOcclusion: FaceOcclusion? = null,
    val faceAge: FaceAge,
    val spoofDetectionResults: SpoofDetectionResults,
    val metadata: String
) {
    fun toJson(json: Json): String {
        // On the first call, 1 + 117 = 118 is even, so encoding goes ahead and offsetD becomes
        // 118.
        val next = offsetB + 117
        offsetD = next % 128
        if (next % 2 != 0) {
            json.encodeToString(serializer(), this)
            throw NullPointerException()
        }
        val encoded = json.encodeToString(serializer(), this)
        // 118 + 115 = 233 is odd, so the string is returned and offsetB becomes 105.
        val after = offsetD + 115
        offsetB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return encoded
    }

    companion object
    {
        private var offsetB: Int = 1
        private var offsetD: Int = 0
        private var offsetE: Int = 1
        private var offsetC: Int = 0

        init {
            // 1 + 85 = 86 is even, so companion initialization passes.
            val next = offsetE + 85
            offsetC = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
