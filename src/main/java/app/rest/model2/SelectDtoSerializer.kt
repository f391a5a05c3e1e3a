/*
 * Serializes SelectDto with kotlinx.serialization in the shape the plugin generates. The init
 * block builds a descriptor named select with five required elements. childSerializers,
 * deserialize and serialize all address elements by position 0–4: four strings, then the
 * serializer in slot 4 of SelectDto's child-serializer array. Decoding reads elements in whatever
 * order the format yields them, records each in a bit mask, and hands the mask and collected
 * values to a SelectDto constructor. Encoding writes all five fields in descriptor order.
 */
package app.rest.model2

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SelectDtoSerializer : GeneratedSerializer<SelectDto> {
    /**
     * Assigned once in init; the element order set there fixes the indices every method below
     * uses.
     */
    override val descriptor: SerialDescriptor

    init {
        // The last argument is the element count and must match the number of addElement calls.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("select", this, 5)
        // false marks each element as required; the names are the wire keys, so element 0 is
        // sendFieldResponseType and element 1 is _id.
        pluginDescriptor.addElement("sendFieldResponseType", false)
        pluginDescriptor.addElement("_id", false)
        pluginDescriptor.addElement("name", false)
        pluginDescriptor.addElement("label", false)
        pluginDescriptor.addElement("select", false)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries are lazy and read through value; only slot 4 is used here, since the other four
        // share the String serializer.
        val serializers = SelectDto.`$childSerializers`
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            serializers[4].value
        )
    }

    override fun deserialize(decoder: Decoder): SelectDto {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        val serializers = SelectDto.`$childSerializers`
        // Bit mask of the elements read; missing required ones are reported by the SelectDto constructor
        var seen = 0
        var type: String? = null
        var id: String? = null
        var name: String? = null
        var label: String? = null
        var select: List<String?>? = null
        var decoding = true
        while (decoding) {
            // -1 means no elements remain; the other indices arrive in the order the format yields
            // them.
            val index: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            if (index == -1) {
                decoding = false
            } else if (index == 0) {
                type = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                // Example: input with only type, id and select leaves seen at 1 or 2 or 16 = 19.
                seen = seen or 1
            } else if (index == 1) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                seen = seen or 2
            } else if (index == 2) {
                name = compositeDecoder.decodeStringElement(serialDescriptor, 2)
                seen = seen or 4
            } else if (index == 3) {
                label = compositeDecoder.decodeStringElement(serialDescriptor, 3)
                seen = seen or 8
            } else if (index == 4) {
                // The previous select value is passed in, so a repeated key is decoded with what
                // was read before.
                select = compositeDecoder.decodeSerializableElement(
                    serialDescriptor,
                    4,
                    serializers[4].value as DeserializationStrategy<Any?>,
                    select
                ) as List<String?>?
                seen = seen or 16
            } else {
                throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        return SelectDto(
            seen,
            type,
            id,
            name,
            label,
            select
        )
    }

    override fun serialize(encoder: Encoder, value: SelectDto) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // Every element is written unconditionally, including select when it is null.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.type)
        val serializers = SelectDto.`$childSerializers`
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.id)
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.name)
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.label)
        compositeEncoder.encodeSerializableElement(
            serialDescriptor,
            4,
            serializers[4].value as SerializationStrategy<Any?>,
            value.select
        )
        compositeEncoder.endStructure(serialDescriptor)
    }

    /**
     * SelectDto has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
