/*
 * Serializer for LocationRequest with four elements: action type, id, an optional metadata map and
 * text. It drives beginStructure and endStructure by hand, decoding elements in any order into
 * locals plus a bit mask that goes with them to the constructor. Encoding leaves element 0 to
 * MessageAction.writeSelf, then writes id, then metadata when it is non-empty or defaults are
 * requested, then text. Element indices in the descriptor, childSerializers and both methods must
 * stay aligned.
 */
package app.messages

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import zendesk.lorlavex.android.model.MessageActionType

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LocationRequestSerializer :
    GeneratedSerializer<LocationRequest> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("locationRequest", this, 4).also {
            it.addElement("messageActionType", false)
            it.addElement("id", false)
            it.addElement("metadata", true)
            it.addElement("text", false)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            val serializers = LocationRequest.serializers
            // Slots 0 and 2 of LocationRequest.serializers serve the action type and the metadata
            // map. Both must be non-null or the !! throws.
            return arrayOf(serializers[0]!!.value, String.serializer(), serializers[2]!!.value, String.serializer())
        }

        @Suppress("UNCHECKED_CAST")
        override fun deserialize(decoder: Decoder): LocationRequest {
            val input = decoder.beginStructure(descriptor)
            val serializers = LocationRequest.serializers
            // Its result is discarded, so the loop below always reads element indices one by one.
            input.decodeSequentially()
            // Bit mask of the elements that were read
            var seen = 0
            var type: MessageActionType? = null
            var id: String? = null
            var metadata: Map<String, Any?>? = null
            var text: String? = null
            var reading = true

            while (reading) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // The earlier type is passed as the previous value for a repeated key.
                        type = input.decodeSerializableElement(descriptor, 0, serializers[0]!!.value as KSerializer<MessageActionType>, type)
                        seen = seen or 1
                    }
                    1 -> {
                        id = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        metadata = input.decodeSerializableElement(descriptor, 2, serializers[2]!!.value as KSerializer<Map<String, Any?>>, metadata)
                        seen = seen or 4
                    }
                    3 -> {
                        text = input.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // Must come after the loop so the decoder finishes the structure before the object is
            // built.
            input.endStructure(descriptor)
            return LocationRequest(seen, type, id, metadata, text)
        }

        @Suppress("UNCHECKED_CAST")
        override fun serialize(encoder: Encoder, value: LocationRequest) {
            val output = encoder.beginStructure(descriptor)
            // This method never writes element 0 itself; writeSelf is called on the same output
            // before elements 1 to 3 are written.
            MessageAction.writeSelf(value, output, descriptor)
            val serializers = LocationRequest.serializers
            val id = value.id
            val metadata = value.metadata
            output.encodeStringElement(descriptor, 1, id)
            // Map equality is by content, so under default-omitting formats any empty map is
            // skipped. For example, metadata of size 0 produces no "metadata" key.
            if (output.shouldEncodeElementDefault(descriptor, 2) || metadata != emptyMap<String, Any?>()) {
                output.encodeSerializableElement(descriptor, 2, serializers[2]!!.value as KSerializer<Map<String, Any?>>, metadata)
            }
            output.encodeStringElement(descriptor, 3, value.text)
            // Closes the structure opened above; nothing may be written after it.
            output.endStructure(descriptor)
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
