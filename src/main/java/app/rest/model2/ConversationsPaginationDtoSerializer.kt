/*
 * Hand-written kotlinx serializer for ConversationsPaginationDto, which has one optional Boolean
 * element, hasMore. Decoding reads element indices until DECODE_DONE and records whether hasMore
 * appeared. Encoding leaves hasMore out when it is false, unless the format asks for defaults.
 */
package app.rest.model2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ConversationsPaginationDtoSerializer : GeneratedSerializer<ConversationsPaginationDto> {
    /**
     * The element count of 1 must match the single addElement call, and index 0 is hasMore.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "zendesk.lorlavex.android.internal.rest.model.ConversationsPaginationDto",
        this,
        1
    ).apply {
        addElement("hasMore", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ConversationsPaginationDto =
        decoder.beginStructure(descriptor).run {
            decodeSequentially()
            var shouldContinue = true
            var hasMore = false
            // Set to 1 once hasMore is read, so the constructor can tell an absent field (0, with
            // hasMore left false) from an explicit value.
            var fieldsFound: Int = 0
            while (shouldContinue) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        hasMore = decodeBooleanElement(descriptor, index)
                        fieldsFound = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // Example: {} yields (0, false), and {"hasMore":true} yields (1, true).
            return@run ConversationsPaginationDto(fieldsFound, hasMore)
        }

    override fun serialize(encoder: Encoder, value: ConversationsPaginationDto) {
        encoder.beginStructure(descriptor).run {
            // False is the default, so it is written only when the format encodes defaults, while
            // true is always written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.hasMore) {
                encodeBooleanElement(descriptor, 0, value.hasMore)
            }
            endStructure(descriptor)
        }
    }
}
