/*
 * Converts MessageDto to and from any kotlinx.serialization format as a structure of 27 indexed
 * elements, index 0 to 26. The descriptor built in init fixes each element's serial name and
 * index. childSerializers, deserialize and serialize all rely on those same indices, so all four
 * must change together. Deserialization reads elements in whatever order the decoder reports them,
 * keeps a bitmask of which ones it saw, and passes that mask with the values to the MessageDto
 * constructor. Serialization writes every element in index order, taking the serializers for
 * subroles, metadata, actions, items and fields from MessageDto.serializers.
 */
package app.rest.model2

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

/**
 * Opts into the internal and experimental serializer APIs used below. The unchecked-cast warning
 * is muted because the entries taken from MessageDto.serializers are cast to KSerializer<Any>.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object MessageDtoSerializer : GeneratedSerializer<MessageDto> {

    /**
     * Assigned once in init. Every encode and decode call in this object passes it, so element
     * indices always resolve against the same table.
     */
    override val descriptor: SerialDescriptor

    init {
        // The serializer passes itself and declares 27 elements, and this count must equal the
        // addElement calls below, which number 27. Each call takes the next index in order, so
        // moving a line renumbers every element after it.
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            "zendesk.lorlavex.android.internal.rest.model.MessageDto", this, 27
        )
        // Index 0 is the id property under the serial name "_id". The false flag marks each
        // element as not optional in the descriptor.
        generatedDescriptor.addElement("_id", false)
        generatedDescriptor.addElement("authorId", false)
        generatedDescriptor.addElement("role", false)
        generatedDescriptor.addElement("subroles", false)
        generatedDescriptor.addElement("name", false)
        generatedDescriptor.addElement("avatarUrl", false)
        generatedDescriptor.addElement("received", false)
        generatedDescriptor.addElement("type", false)
        generatedDescriptor.addElement("text", false)
        generatedDescriptor.addElement("textFallback", false)
        generatedDescriptor.addElement("altText", false)
        generatedDescriptor.addElement("payload", false)
        generatedDescriptor.addElement("metadata", false)
        generatedDescriptor.addElement("mediaUrl", false)
        generatedDescriptor.addElement("mediaType", false)
        generatedDescriptor.addElement("mediaSize", false)
        generatedDescriptor.addElement("coordinates", false)
        generatedDescriptor.addElement("location", false)
        generatedDescriptor.addElement("actions", false)
        generatedDescriptor.addElement("items", false)
        generatedDescriptor.addElement("displaySettings", false)
        generatedDescriptor.addElement("blockChatInput", false)
        generatedDescriptor.addElement("fields", false)
        generatedDescriptor.addElement("quotedMessageId", false)
        generatedDescriptor.addElement("source", false)
        generatedDescriptor.addElement("attachmentId", false)
        generatedDescriptor.addElement("htmlText", false)
        descriptor = generatedDescriptor
    }

    /**
     * Returns one serializer per element in descriptor index order, so position i must describe
     * element i. Only _id, authorId, role, received and type are non-nullable here, matching the
     * primitive calls used for indices 0, 1, 2, 6 and 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 3, 12, 18, 19 and 22 are read with !!, so a null entry at any of those positions
        // throws NullPointerException.
        val serializers = MessageDto.serializers
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            (serializers[3]!!.value as KSerializer<Any>).nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Double.serializer(),
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            (serializers[12]!!.value as KSerializer<Any>).nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Long.serializer().nullable,
            CoordinatesDtoSerializer.nullable,
            LocationSerializer.nullable,
            (serializers[18]!!.value as KSerializer<Any>).nullable,
            (serializers[19]!!.value as KSerializer<Any>).nullable,
            DisplaySettingsDtoSerializer.nullable,
            Boolean.serializer().nullable,
            (serializers[22]!!.value as KSerializer<Any>).nullable,
            stringSerializer.nullable,
            MessageSourceDtoSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    /**
     * Reads one message structure in which elements may arrive in any order and any may be absent.
     * An absent element keeps the default declared below, and its bit stays clear in seen.
     */
    override fun deserialize(decoder: Decoder): MessageDto {
        val composite = decoder.beginStructure(descriptor)
        val serializers = MessageDto.serializers
        composite.decodeSequentially()
        // Each holder starts as null, so an element the input lacks reaches the constructor as
        // null.
        var fields: List<*>? = null
        var mediaSize: Long? = null
        var mediaType: String? = null
        var attachmentId: String? = null
        var htmlText: String? = null
        var coordinates: CoordinatesDto? = null
        var location: LocationDto? = null
        var actions: List<*>? = null
        var items: List<*>? = null
        var displaySettings: DisplaySettingsDto? = null
        var blockChatInput: Boolean? = null
        var type: String? = null
        var id: String? = null
        var authorId: String? = null
        var role: String? = null
        var subroles: List<*>? = null
        var name: String? = null
        var avatarUrl: String? = null
        var text: String? = null
        var textFallback: String? = null
        var altText: String? = null
        var payload: String? = null
        var metadata: Map<*, *>? = null
        var mediaUrl: String? = null
        // received is a primitive Double, so its missing-element default is 0.0 rather than null.
        var received = 0.0
        // Bit i is set when element i is decoded. For example, only _id, authorId and received
        // give 1 or 2 or 0x40 = 0x43 (67). The highest bit used is 67108864 = 1 shl 26, which
        // still fits in an Int.
        var seen = 0
        var decoding = true
        var quotedMessageId: String? = null
        var source: MessageSourceDto? = null
        // Loops until the decoder reports DECODE_DONE. Any index outside 0..26 throws
        // UnknownFieldException instead of being skipped.
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // The non-null string elements use decodeStringElement directly, with no null
                    // handling.
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    authorId = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    role = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // The current value is passed as the previous value, so a repeated key hands
                    // the element's serializer what was decoded before. The result is cast to List
                    // because the serializer comes from MessageDto.serializers typed as
                    // KSerializer<Any>.
                    subroles = composite.decodeNullableSerializableElement(
                        descriptor, 3, serializers[3]!!.value as KSerializer<Any>, subroles
                    ) as List<*>?
                    seen = seen or 0x8
                }
                4 -> {
                    name = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), name)
                    seen = seen or 0x10
                }
                5 -> {
                    avatarUrl = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), avatarUrl)
                    seen = seen or 0x20
                }
                6 -> {
                    // received is the only floating-point element and is read without nullability.
                    received = composite.decodeDoubleElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    type = composite.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    text = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), text)
                    seen = seen or 0x100
                }
                9 -> {
                    textFallback = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), textFallback)
                    seen = seen or 0x200
                }
                10 -> {
                    altText = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), altText)
                    seen = seen or 0x400
                }
                11 -> {
                    payload = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), payload)
                    seen = seen or 0x800
                }
                12 -> {
                    metadata = composite.decodeNullableSerializableElement(
                        descriptor, 12, serializers[12]!!.value as KSerializer<Any>, metadata
                    ) as Map<*, *>?
                    seen = seen or 0x1000
                }
                13 -> {
                    mediaUrl = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), mediaUrl)
                    seen = seen or 0x2000
                }
                14 -> {
                    mediaType = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), mediaType)
                    seen = seen or 0x4000
                }
                15 -> {
                    mediaSize = composite.decodeNullableSerializableElement(descriptor, 15, Long.serializer(), mediaSize)
                    // From here the masks are written in decimal: 32768 is 1 shl 15, and each
                    // later case doubles it, ending at 67108864 for index 26.
                    seen = seen or 32768
                }
                16 -> {
                    // Nested objects use serializers from this package rather than entries from
                    // MessageDto.serializers.
                    coordinates = composite.decodeNullableSerializableElement(descriptor, 16, CoordinatesDtoSerializer, coordinates)
                    seen = seen or 65536
                }
                17 -> {
                    location = composite.decodeNullableSerializableElement(descriptor, 17, LocationSerializer, location)
                    seen = seen or 131072
                }
                18 -> {
                    actions = composite.decodeNullableSerializableElement(
                        descriptor, 18, serializers[18]!!.value as KSerializer<Any>, actions
                    ) as List<*>?
                    seen = seen or 262144
                }
                19 -> {
                    items = composite.decodeNullableSerializableElement(
                        descriptor, 19, serializers[19]!!.value as KSerializer<Any>, items
                    ) as List<*>?
                    seen = seen or 524288
                }
                20 -> {
                    displaySettings = composite.decodeNullableSerializableElement(
                        descriptor, 20, DisplaySettingsDtoSerializer, displaySettings
                    )
                    seen = seen or 1048576
                }
                21 -> {
                    blockChatInput = composite.decodeNullableSerializableElement(descriptor, 21, Boolean.serializer(), blockChatInput)
                    seen = seen or 2097152
                }
                22 -> {
                    fields = composite.decodeNullableSerializableElement(
                        descriptor, 22, serializers[22]!!.value as KSerializer<Any>, fields
                    ) as List<*>?
                    seen = seen or 4194304
                }
                23 -> {
                    quotedMessageId = composite.decodeNullableSerializableElement(descriptor, 23, String.serializer(), quotedMessageId)
                    seen = seen or 8388608
                }
                24 -> {
                    source = composite.decodeNullableSerializableElement(descriptor, 24, MessageSourceDtoSerializer, source)
                    seen = seen or 16777216
                }
                25 -> {
                    attachmentId = composite.decodeNullableSerializableElement(descriptor, 25, String.serializer(), attachmentId)
                    seen = seen or 33554432
                }
                26 -> {
                    htmlText = composite.decodeNullableSerializableElement(descriptor, 26, String.serializer(), htmlText)
                    seen = seen or 67108864
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after the loop ends, so the decoder closes the structure before the object is
        // built.
        composite.endStructure(descriptor)
        // The constructor receives seen ahead of the values, which follow in descriptor index
        // order.
        return MessageDto(
            seen, id, authorId, role, subroles, name, avatarUrl, received, type, text, textFallback, altText, payload,
            metadata, mediaUrl, mediaType, mediaSize, coordinates, location, actions, items, displaySettings,
            blockChatInput, fields, quotedMessageId, source, attachmentId, htmlText
        )
    }

    /**
     * Writes all 27 elements in index order, passing null ones through nullable element calls.
     * Whether a null actually appears in the output is up to the encoder.
     */
    override fun serialize(encoder: Encoder, value: MessageDto) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = MessageDto.serializers
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.authorId)
        composite.encodeStringElement(descriptor, 2, value.role)
        // Uses the same MessageDto.serializers entries as deserialize and childSerializers, so
        // each element is read and written in the same format.
        composite.encodeNullableSerializableElement(descriptor, 3, serializers[3]!!.value as KSerializer<Any>, value.subroles)
        // One String serializer instance is reused for every nullable string element from here on.
        val stringSerializer = String.serializer()
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.name)
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.avatarUrl)
        // received, like the three leading ids and type, goes through a primitive call, so it is
        // never written as null.
        composite.encodeDoubleElement(descriptor, 6, value.received)
        composite.encodeStringElement(descriptor, 7, value.type)
        composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.text)
        composite.encodeNullableSerializableElement(descriptor, 9, stringSerializer, value.textFallback)
        composite.encodeNullableSerializableElement(descriptor, 10, stringSerializer, value.altText)
        composite.encodeNullableSerializableElement(descriptor, 11, stringSerializer, value.payload)
        composite.encodeNullableSerializableElement(descriptor, 12, serializers[12]!!.value as KSerializer<Any>, value.metadata)
        composite.encodeNullableSerializableElement(descriptor, 13, stringSerializer, value.mediaUrl)
        composite.encodeNullableSerializableElement(descriptor, 14, stringSerializer, value.mediaType)
        composite.encodeNullableSerializableElement(descriptor, 15, Long.serializer(), value.mediaSize)
        composite.encodeNullableSerializableElement(descriptor, 16, CoordinatesDtoSerializer, value.coordinates)
        composite.encodeNullableSerializableElement(descriptor, 17, LocationSerializer, value.location)
        composite.encodeNullableSerializableElement(descriptor, 18, serializers[18]!!.value as KSerializer<Any>, value.actions)
        composite.encodeNullableSerializableElement(descriptor, 19, serializers[19]!!.value as KSerializer<Any>, value.items)
        composite.encodeNullableSerializableElement(descriptor, 20, DisplaySettingsDtoSerializer, value.displaySettings)
        composite.encodeNullableSerializableElement(descriptor, 21, Boolean.serializer(), value.blockChatInput)
        composite.encodeNullableSerializableElement(descriptor, 22, serializers[22]!!.value as KSerializer<Any>, value.fields)
        composite.encodeNullableSerializableElement(descriptor, 23, stringSerializer, value.quotedMessageId)
        composite.encodeNullableSerializableElement(descriptor, 24, MessageSourceDtoSerializer, value.source)
        composite.encodeNullableSerializableElement(descriptor, 25, stringSerializer, value.attachmentId)
        composite.encodeNullableSerializableElement(descriptor, 26, stringSerializer, value.htmlText)
        // Closes the structure opened at the start of the method, after element 26.
        composite.endStructure(descriptor)
    }

    /**
     * Returns an empty array, declaring no type-parameter serializers for MessageDto.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
