/*
 * Serializes WsResponseTimeDto as a two-element structure of Long fields, with upper at index 0
 * and lower at index 1. Decoding takes elements in whatever order the decoder reports them and
 * records which ones it saw in a bit mask. It then passes that mask to the DTO constructor with
 * the two values. Encoding always writes both elements in index order.
 */
package lorlavex.faye.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WsResponseTimeDtoSerializer : GeneratedSerializer<WsResponseTimeDto> {
    /**
     * Both elements are registered as non-optional (false), and their order here fixes the indices
     * that deserialize and serialize use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("zendesk.lorlavex.android.internal.faye.WsResponseTimeDto", this, 2).apply {
        addElement("upper", false)
        addElement("lower", false)
    }
    /**
     * Entries must follow the descriptor's element order, one Long serializer per element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, LongSerializer)

    override fun deserialize(decoder: Decoder): WsResponseTimeDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        // Bit 1 marks upper and bit 2 marks lower. For example, input with only lower gives mask
        // 2, and upper stays 0L.
        var seenMask = 0
        var upper = 0L
        var lower = 0L
        var reading = true
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 makes decoding fail.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    lower = compositeDecoder.decodeLongElement(descriptor, 1)
                    seenMask = seenMask or 2
                } else {
                    upper = compositeDecoder.decodeLongElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
            } else {
                reading = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        return WsResponseTimeDto(upper, lower, seenMask)
    }

    override fun serialize(encoder: Encoder, value: WsResponseTimeDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeLongElement(descriptor, 0, value.upper)
        compositeEncoder.encodeLongElement(descriptor, 1, value.lower)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
