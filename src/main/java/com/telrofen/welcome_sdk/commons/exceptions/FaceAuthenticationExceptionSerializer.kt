/*
 * Serializes FaceAuthenticationException as a two-field structure: the error code's enum name at
 * index 0 and the message at index 1, in the layout DescriptorInitializer builds. serialize and
 * deserialize each hand off to a private helper that opens the structure, handles the fields by
 * index and then closes it. Decoding accepts the fields in any order and falls back to the UNKNOWN
 * code for names it cannot map.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthenticationErrorCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FaceAuthenticationExceptionSerializer : KSerializer<FaceAuthenticationException> {
    /**
     * The indices 0 and 1 used below must stay in step with the order in which
     * DescriptorInitializer adds its elements.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "FaceAuthenticationException",
        builderAction = DescriptorInitializer,
    )

    override fun serialize(encoder: Encoder, value: FaceAuthenticationException) =
        writeFields(encoder, value)

    override fun deserialize(decoder: Decoder): FaceAuthenticationException = readFields(decoder)

    private fun writeFields(encoder: Encoder, value: FaceAuthenticationException) {
        // Element writes must fall between beginStructure and endStructure, and the descriptor
        // ties each index to its name.
        val composite = encoder.beginStructure(descriptor)
        encodeName(composite, value)
        encodeMessage(composite, value)
        composite.endStructure(descriptor)
    }

    private fun encodeName(compositeEncoder: CompositeEncoder, value: FaceAuthenticationException) {
        // Only the enum constant's name is written, so decoding depends on valueOf finding a
        // constant with that name.
        compositeEncoder.encodeStringElement(
            descriptor = descriptor,
            index = 0,
            value = value.code.name,
        )
    }


    private fun encodeMessage(
        compositeEncoder: CompositeEncoder,
        value: FaceAuthenticationException,
    ) {
        compositeEncoder.encodeStringElement(
            descriptor = descriptor,
            index = 1,
            value = value.message!!,
        )
    }

    private fun readFields(decoder: Decoder): FaceAuthenticationException {
        var name: String? = null
        var message: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Reads elements until DECODE_DONE. A field that is absent leaves its variable null, and
        // any index other than 0 or 1 throws IllegalStateException through error.
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 0)
                }

                1 -> {
                    message = compositeDecoder.decodeStringElement(descriptor, 1)
                }

                else -> error("Unexpected index: $index")
            }
        }

        // valueOf throws for names outside the enum, so those map to UNKNOWN, and a missing name
        // is treated as "UNKNOWN". For example, name "FOO" with no message gives UNKNOWN and "An
        // unknown error occurred (unrecognized error code: FOO)".
        val code = try {
            FaceAuthenticationErrorCode.valueOf(name ?: "UNKNOWN")
        } catch (e: IllegalArgumentException) {
            FaceAuthenticationErrorCode.UNKNOWN
        }

        // Append the unrecognized error code to the message only if the code is UNKNOWN and name is set to something other than UNKNOWN
        val finalMessage = if (code == FaceAuthenticationErrorCode.UNKNOWN && name != null && name != "UNKNOWN") {
            "${message ?: "An unknown error occurred"} (unrecognized error code: $name)"
        } else {
            // A recognized code with no message gets an empty string as its message.
            message ?: ""
        }

        val exception = FaceAuthenticationException(code, finalMessage)

        compositeDecoder.endStructure(descriptor)
        return exception
    }
}
