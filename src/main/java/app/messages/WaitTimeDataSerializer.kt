/*
 * Serializer for WaitTimeData with four snake_case elements: queue position, lowest queue
 * position, a nullable response time and an initial-routing flag. Decoding starts from 0, 0, null
 * and false, overwrites whichever elements arrive in any order, and passes a bit mask of the read
 * ones to the constructor. Encoding always writes every element in index order. Response time goes
 * through ResponseTimeSerializer in both directions.
 */
package app.messages

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object WaitTimeDataSerializer : GeneratedSerializer<WaitTimeData> {
    override fun deserialize(decoder: Decoder): WaitTimeData {
        val input = decoder.beginStructure(descriptor)
        // The result is ignored, so the index loop always runs.
        input.decodeSequentially()
        // Bit mask of the elements that were read
        var seen = 0
        // These starting values reach the constructor unchanged when their elements are absent.
        var queuePosition = 0
        var lowestQueuePosition = 0
        var isInitialRouting = false
        var responseTime: ResponseTime? = null
        var reading = true

        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    queuePosition = input.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    lowestQueuePosition = input.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // An explicit null is allowed and still sets bit 4.
                    responseTime = input.decodeNullableSerializableElement(
                        descriptor, 2, ResponseTimeSerializer, responseTime
                    )
                    seen = seen or 4
                }
                3 -> {
                    isInitialRouting = input.decodeBooleanElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // The constructor takes responseTime before isInitialRouting, the reverse of wire indices
        // 2 and 3.
        return WaitTimeData(seen, queuePosition, lowestQueuePosition, responseTime, isInitialRouting)
    }

    override fun serialize(encoder: Encoder, value: WaitTimeData) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.queuePosition)
        output.encodeIntElement(descriptor, 1, value.lowestQueuePosition)
        // A null response time is written as an explicit null.
        output.encodeNullableSerializableElement(descriptor, 2, ResponseTimeSerializer, value.responseTime)
        output.encodeBooleanElement(descriptor, 3, value.isInitialRouting)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Order must match the descriptor indices. The nullable wrapper on element 2 lets null
     * through.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        ResponseTimeSerializer.nullable, Boolean.serializer()
    )

    /**
     * All four elements are marked non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "zendesk.lorlavex.android.model.WaitTimeData",
        this, 4
    ).also {
        it.addElement("queue_position", false)
        it.addElement("lowest_queue_position", false)
        it.addElement("response_time", false)
        it.addElement("is_initial_routing", false)
    }
}
