/*
 * Serializer for SendMessageResponseDto, whose only element is the "messages" list. Serializing
 * writes that list as element 0. Deserializing reads elements in whatever order the decoder yields
 * them and fails if the list never appears.
 */
package app.rest.model2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.LazyThreadSafetyMode

@Serializer(forClass = SendMessageResponseDto::class)
internal object SendMessageResponseDtoSerializer : KSerializer<SendMessageResponseDto> {

    /**
     * Built lazily on first use; PUBLICATION mode lets concurrent first callers each build a
     * serializer, but only one result is kept.
     */
    private val messagesSerializer: KSerializer<List<MessageDto>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ListSerializer(MessageDto.serializer())
    }

    /**
     * This serial name and element order fix the indexes that serialize and deserialize use, so
     * "messages" is index 0.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "zendesk.lorlavex.android.internal.rest.model.SendMessageResponseDto"
    ) {
        element("messages", messagesSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: SendMessageResponseDto) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, messagesSerializer, value.messages)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SendMessageResponseDto {
        // seen1 records whether the element arrived, because local1 starts as null and cannot show
        // that by itself.
        var seen1 = false
        var local1: List<MessageDto>? = null
        val composite = decoder.beginStructure(descriptor)

        loop@ while (true) {
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The earlier value is passed in so that a repeated "messages" element is
                    // handled by the decoder instead of being silently lost.
                    local1 = composite.decodeSerializableElement(descriptor, 0, messagesSerializer, local1)
                    seen1 = true
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        composite.endStructure(descriptor)

        // When seen1 is true, local1 holds the decoded non-null list. An input without "messages"
        // throws a MissingFieldException that names it.
        return SendMessageResponseDto(
            messages = if (seen1) local1!! else throw MissingFieldException(listOf("messages"), descriptor.serialName),
        )
    }

}
