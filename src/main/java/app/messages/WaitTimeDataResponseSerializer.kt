/*
 * Serializes and deserializes WaitTimeDataResponse, whose only element, the required "data", is
 * delegated to WaitTimeDataSerializer. The descriptor, childSerializers and both directions all
 * use index 0 for that element and must stay in step if fields are added. Decoding loops over the
 * indices the decoder reports, recording each element seen in a bit mask that is passed with the
 * value to the response constructor.
 */
package app.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object WaitTimeDataResponseSerializer : GeneratedSerializer<WaitTimeDataResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "zendesk.lorlavex.android.model.WaitTimeDataResponse",
            this,
            1,
        ).apply {
            // False marks data as not optional, so the descriptor reports it as required.
            addElement("data", false)
        }

    /**
     * Entries follow descriptor index order: position 0 serializes data.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(WaitTimeDataSerializer)

    override fun deserialize(decoder: Decoder): WaitTimeDataResponse {
        // Bit i is set once element i is read: reading data gives 1, never seeing it leaves 0.
        var bitMask = 0
        var data: WaitTimeData? = null
        decoder.beginStructure(descriptor).apply {
            while (true) {
                // DECODE_DONE ends the loop; any index other than 0 throws UnknownFieldException.
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        data = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = WaitTimeDataSerializer,
                            previousValue = data,
                        )
                        bitMask = bitMask or (1 shl 0)
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
            // Must run after the loop so the decoder finishes the object before the response is
            // built.
            endStructure(descriptor)
        }
        return WaitTimeDataResponse(bitMask, data)
    }

    override fun serialize(encoder: Encoder, value: WaitTimeDataResponse) {
        encoder.beginStructure(descriptor)
            .apply {
                encodeSerializableElement(descriptor, 0, WaitTimeDataSerializer, value.data)
                endStructure(descriptor)
            }
    }
}
