/*
 * Hand-written kotlinx serializer for FileUpload with five elements: uri, name, size, mimeType and
 * sourceType. Decoding reads elements in whatever order the format reports them, records each in a
 * bit mask, and hands the mask and values to FileUpload's constructor. Encoding writes the four
 * required elements in order, and writes sourceType only when it is not BOT or when defaults are
 * requested. The descriptor, childSerializers and both methods share one index scheme, so an
 * element's position must change in all of them together.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import zendesk.lorlavex.android.model.MessageSourceType

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object FileUploadSerializer : GeneratedSerializer<FileUpload> {
    /**
     * Order must match the descriptor indices. Slot 4 comes from FileUpload.serializers, so that
     * entry has to be non-null or the !! throws.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), Long.serializer(), String.serializer(), FileUpload.serializers[4]!!.value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): FileUpload = decoder.decodeStructure(descriptor) {
        val serializers = FileUpload.serializers
        // The result is ignored, so decoding always goes through the index loop below.
        decodeSequentially()
        var localUri: String? = null
        var name: String? = null
        var size = 0L
        var mimeType: String? = null
        var sourceType:MessageSourceType? = null
        // Bit mask of the elements that were read
        var index = 0
        loop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {localUri = decodeStringElement(descriptor, i); index = index or 1 }
                1 -> { name = decodeStringElement(descriptor,i); index = index or 2}
                2 -> {size = decodeLongElement(descriptor, i); index = index or 4}
                3 -> { mimeType = decodeStringElement(descriptor, i); index = index or 8}
                // The current sourceType is passed as the previous value, so a repeated key
                // decodes against the earlier result.
                4 -> {sourceType = decodeSerializableElement(descriptor, i, serializers[4]!!.value as KSerializer<MessageSourceType>, sourceType); index = index or 16}

                else -> throw UnknownFieldException(i)
            }
        }
        // Unread strings stay null and size stays 0. The mask goes first so FileUpload receives
        // which elements were present.
        FileUpload(
            index, localUri, name, size, mimeType, sourceType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: FileUpload) {
        encoder.encodeStructure(descriptor) {
            val serializers = FileUpload.serializers
            val sourceType = value.sourceType
            encodeStringElement(descriptor, 0, value.uri)
            encodeStringElement(descriptor, 1, value.name)
            encodeLongElement(descriptor, 2, value.size)
            encodeStringElement(descriptor, 3, value.mimeType)
            // When the format does not encode defaults, a BOT source is left out, and a later
            // decode then sees no element 4.
            if (shouldEncodeElementDefault(descriptor, 4) || sourceType != MessageSourceType.BOT) {
                encodeSerializableElement(descriptor, 4, serializers[4]!!.value as KSerializer<MessageSourceType>, sourceType)
            }
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Only sourceType is optional. The names and their order here fix the wire keys and the
     * indices used above.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("file_upload", this, 5).also {
        it.addElement("uri", false)
        it.addElement("name", false)
        it.addElement("size", false)
        it.addElement("mimeType", false)
        it.addElement("sourceType", true)
    }
}
