/*
 * Converts SessionStatus to and from a plain JSON string for kotlinx.serialization, writing
 * "Alive" or "Unknown" and reading any string back into one of the two constants.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import timber.log.Timber

@Keep
object SessionStatusSerializer : KSerializer<SessionStatus> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SessionStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SessionStatus) {
        when (value) {
            SessionStatus.ALIVE -> encoder.encodeString("Alive")
            SessionStatus.UNKNOWN -> encoder.encodeString("Unknown")
        }
    }

    override fun deserialize(decoder: Decoder): SessionStatus {
        val value = decoder.decodeString()
        // The comparison is exact and case-sensitive, so "alive" and "Unknown" both land in the
        // else branch; even round-tripping UNKNOWN logs an error.
        return if (value == "Alive") {
            SessionStatus.ALIVE
        } else {
            Timber.e("Unknown SessionStatus: $value")
            SessionStatus.UNKNOWN
        }
    }
}
