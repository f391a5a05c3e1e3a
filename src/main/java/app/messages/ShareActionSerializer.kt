/*
 * Hand-written kotlinx.serialization serializer for Share as a structure of an action type, an id
 * and an optional string-to-string metadata map. Decoding accepts the elements in any order,
 * records which ones arrived in a bit mask, and passes the mask with the possibly null values to
 * Share's constructor. Encoding always writes the action type and id. It skips metadata when it is
 * the empty map unless the format asks for defaults, so an empty map is usually left out of the
 * output.
 */
package app.messages

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import zendesk.lorlavex.android.model.MessageActionType

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ShareActionSerializer : GeneratedSerializer<Share> {
    /**
     * Element order here fixes indices 0, 1 and 2, which deserialize's branches and serialize's
     * writes rely on; only metadata is marked optional.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("share") {
        element("messageActionType", MessageActionType.serializer().descriptor)
        element<String>("id")
        element("metadata", MapSerializer(String.serializer(), String.serializer()).descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MessageActionType.serializer(),
        String.serializer(),
        MapSerializer(String.serializer(), String.serializer())
    )

    override fun deserialize(decoder: Decoder): Share {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var actionType: MessageActionType? = null
        var id: String? = null
        var metaData: Map<String, String>? = null
        // One bit per element that was present in the input
        var bitMask = 0

        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    actionType = composite.decodeSerializableElement(descriptor, index, MessageActionType.serializer(), actionType)
                    bitMask = bitMask or 0x01
                }
                1 ->  {
                    id = composite.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x02
                }
                2 -> {
                    // Passes any map already read for a repeated key to the map serializer as the
                    // previous value.
                    metaData = composite.decodeSerializableElement(descriptor, index, MapSerializer(String.serializer(), String.serializer()), metaData)
                    bitMask = bitMask or 0x04
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // Example: input with only messageActionType and id yields mask 0x03 and null metadata;
        // adding metadata makes the mask 0x07.
        return Share(bitMask, actionType, id, metaData)
    }

    override fun serialize(encoder: Encoder, value: Share) {
        val actionType = value.messageActionType
        val id = value.id
        val metaData = value.metadata

        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, MessageActionType.serializer(), actionType)
        composite.encodeStringElement(descriptor, 1, id)
        when {
            // Compares by map equality, so any map with at least one entry is written, while an
            // empty map is written only when shouldEncodeElementDefault returns true.
            composite.shouldEncodeElementDefault(descriptor, 2) || metaData != mapOf<String, String>() -> composite.encodeSerializableElement(
                descriptor, 2, MapSerializer(String.serializer(), String.serializer()), metaData)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
