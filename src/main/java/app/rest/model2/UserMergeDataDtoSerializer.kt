/*
 * Serializer for UserMergeDataDTO with two required elements: survivingAppUser at index 0, handled
 * by SurvivingAppUserDtoSerializer, and the string reason at index 1. Serializing writes both in
 * index order. Deserializing accepts them in any order and, once the structure is closed, throws a
 * single MissingFieldException that lists every absent name.
 */
package app.rest.model2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = UserMergeDataDTO::class)
internal object UserMergeDataDtoSerializer : KSerializer<UserMergeDataDTO> {
    override fun serialize(encoder: Encoder, value: UserMergeDataDTO) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(
            descriptor,
            index = 0,
            serializer = SurvivingAppUserDtoSerializer,
            value.survivingAppUser
        )
        // Index 1 must match the position of "reason" in the descriptor at the end of this object.
        composite.encodeStringElement(descriptor, index = 1, value.reason)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): UserMergeDataDTO {
        // The seen flags track presence separately from the locals, because the locals start as
        // null before anything is decoded.
        var seen1 = false
        var seen2 = false
        var local1: SurvivingAppUserDto? = null
        var local2: String? = null

        val composite = decoder.beginStructure(descriptor)

        loop@ while (true) {
            // Indexes come from the descriptor's element order; any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local1 = composite.decodeSerializableElement(
                        descriptor,
                        index = 0,
                        deserializer = SurvivingAppUserDtoSerializer,
                        local1
                    )
                    seen1 = true
                }
                1 -> {
                    local2 = composite.decodeStringElement(descriptor, index = 1)
                    seen2 = true
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Report every missing required field at once
        if (!seen1 || !seen2) {
            // For example, input holding only reason gives [survivingAppUser]; input holding
            // neither gives [survivingAppUser, reason], in that order.
            val missingFields = mutableListOf<String>()
            if (!seen1) missingFields.add("survivingAppUser")
            if (!seen2) missingFields.add("reason")
            throw MissingFieldException(
                missingFields = missingFields,
                serialName = descriptor.serialName
            )
        }

        // Both non-null assertions hold because both seen flags are true here and each decoder
        // call returns a non-null value.
        return UserMergeDataDTO(
            survivingAppUser = local1!!,
            reason = local2!!
        )
    }

    /**
     * This is initialized when the object is created, before any call, even though it is declared
     * last; its element order defines indexes 0 and 1 used above.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "zendesk.lorlavex.android.internal.rest.model.UserMergeDataDTO"
    ) {
        element<SurvivingAppUserDto>("survivingAppUser")
        element<String>("reason")
    }
}
