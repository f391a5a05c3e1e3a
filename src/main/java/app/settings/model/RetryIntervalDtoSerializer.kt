/*
 * Encodes and decodes RetryIntervalDto as a structure with two required Int elements: regular at
 * index 0 and aggressive at index 1. serialize writes both in index order. deserialize fills
 * nullable locals as indexes arrive, in any order, until DECODE_DONE. It then reports every absent
 * field together in a single MissingFieldException before building the DTO.
 */
package app.settings.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object RetryIntervalDtoSerializer : GeneratedSerializer<RetryIntervalDto> {
    /**
     * The order of declaration fixes the indexes, so regular is 0 and aggressive is 1, and the
     * when branches in deserialize rely on this.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("zendesk.android.settings.internal.model.RetryIntervalDto") {
            element("regular", serializer<Int>().descriptor, isOptional = false)
            element("aggressive", serializer<Int>().descriptor, isOptional = false)
        }

    /**
     * Holds serializers in the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(serializer<Int>(), serializer<Int>())

    override fun serialize(encoder: Encoder, value: RetryIntervalDto) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(
                descriptor = descriptor,
                index = 0,
                value = value.regular
            )
            encodeIntElement(
                descriptor = descriptor,
                index = 1,
                value = value.aggressive
            )
        }
    }

    override fun deserialize(decoder: Decoder): RetryIntervalDto {
        // A null local means its element never appeared in the input.
        var regular: Int? = null
        var aggressive: Int? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> regular = decodeIntElement(descriptor, 0)
                    1 -> aggressive = decodeIntElement(descriptor, 1)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, {"regular": 5} gives ["aggressive"], and {} gives ["regular",
        // "aggressive"], so one exception lists all the gaps.
        val missingFields = listOfNotNull(
            if (regular == null) "regular" else null,
            if (aggressive == null) "aggressive" else null
        )
        if (missingFields.isNotEmpty()) {
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // Locals assigned inside the decodeStructure lambda cannot be smart-cast, so checkNotNull
        // narrows Int? to Int here; the check above already guarantees that both are set.
        return RetryIntervalDto(
            regular = checkNotNull(regular),
            aggressive = checkNotNull(aggressive)
        )
    }
}
