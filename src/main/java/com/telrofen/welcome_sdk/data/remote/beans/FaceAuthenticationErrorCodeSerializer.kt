/*
 * Converts FaceAuthenticationErrorCode to and from a string holding the enum constant's name.
 * Decoding does not throw on an unknown name; it logs the name and returns UNKNOWN.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import logging.Logger

@Keep
internal object FaceAuthenticationErrorCodeSerializer : KSerializer<FaceAuthenticationErrorCode> {

    /**
     * The descriptor is a primitive string, so formats write the code as a bare string value
     * rather than as an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "FaceAuthenticationErrorCode",
        PrimitiveKind.STRING,
    )

    override fun serialize(encoder: Encoder, value: FaceAuthenticationErrorCode) {
        // The constant name written here is what valueOf matches on decode, so renaming a constant
        // changes its wire value.
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): FaceAuthenticationErrorCode {
        val rawValue = decoder.decodeString()

        // Unrecognised codes fall back to UNKNOWN instead of failing deserialization
        return try {
            // valueOf is case-sensitive, so a name that differs only in case also ends up in the
            // catch.
            FaceAuthenticationErrorCode.valueOf(rawValue)
        } catch (e: IllegalArgumentException) {
            Logger.e(e, "Unknown FaceAuthenticationErrorCode: $rawValue")
            FaceAuthenticationErrorCode.UNKNOWN
        }
    }
}
