package com.telrofen.welcome_sdk.data

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
internal data class SensorData(
    val bt: Long,
    val et: Long,
    @SerialName("as")
    val accelerationSamples: List<AccelerationSamples>, // Acceleration samples
    val os: List<OrientationSamples> // Orientation samples
) {
    @Serializable
    data class AccelerationSamples(
        val t: Long,
        val x: Float, // Acceleration along the x-axis
        val y: Float, // Acceleration along the y-axis
        val z: Float, // Acceleration along the z-axis
    )

    @Serializable
    data class OrientationSamples(
        val t: Long,
        val x: Float, // Rotation around the x-axis
        val y: Float, // Rotation around the y-axis
        val z: Float, // Rotation around the z-axis
    )

    /**
     * Uses the serialized name "as" for the acceleration samples.
     */
    override fun toString(): String =
        "SensorData(bt=$bt, et=$et, as=$accelerationSamples, os=$os)"

    // Serializes to JSON, deflates it and returns the result as Base64, or null on failure.
    fun encode(): String? {
        val deflater = Deflater(Deflater.BEST_COMPRESSION)
        return try {
            val stringAsBytes = Json.encodeToString(serializer(), this).toByteArray(Charsets.UTF_8)
            deflater.setInput(stringAsBytes)
            // Without finish() the deflater never reports finished(), so the loop below would not
            // end.
            deflater.finish()
            ByteArrayOutputStream(stringAsBytes.size).use { out ->
                val buf = ByteArray(16 * 1024)
                while (!deflater.finished()) {
                    val currentByteSize = deflater.deflate(buf)
                    out.write(buf, 0, currentByteSize)
                }
                // NO_WRAP keeps the Base64 output on a single line with no line breaks.
                Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            null
        } finally {
            // Releases the native zlib memory held by the Deflater; runs on success and on
            // failure.
            deflater.end()
        }
    }
}
