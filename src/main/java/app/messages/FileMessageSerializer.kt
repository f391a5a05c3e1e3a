/*
 * Serializes FileMessage under the serial name "file" as eight elements at fixed indices 0 to 7,
 * from text through blockChatInput. When decoding, elements are accepted in whatever order the
 * decoder reports them. Each element read sets its own bit in a flags mask, and the mask and
 * values go together to the FileMessage constructor. When encoding, the first six elements are
 * always written, while sourceType and blockChatInput may be skipped when they hold BOT and false.
 * The serializer for index 6 is taken from slot 6 of FileMessage.serializers in the descriptor,
 * childSerializers, deserialize and serialize alike.
 */
package app.messages

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import zendesk.lorlavex.android.model.MessageSourceType

@OptIn(InternalSerializationApi::class)
internal object FileMessageSerializer : GeneratedSerializer<FileMessage> {
    /**
     * The order of these element calls fixes each element's index. Those indices must match the
     * numbers used in deserialize, in serialize and in childSerializers. Only sourceType and
     * blockChatInput are marked optional, and attachmentId is nullable but not optional.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "file",
        ) {
            element("text", String.serializer().descriptor)
            element("altText", String.serializer().descriptor)
            element("mediaUrl", String.serializer().descriptor)
            element("mediaType", String.serializer().descriptor)
            element("mediaSize", Long.serializer().descriptor)
            element("attachmentId", String.serializer().nullable.descriptor)
            // The double-bang throws if slot 6 of FileMessage.serializers is null.
            element("sourceType", FileMessage.serializers[6]!!.value.descriptor, isOptional = true)
            element("blockChatInput", Boolean.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Entries are listed in descriptor index order, so entry n is the serializer for element n.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = FileMessage.serializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Long.serializer(),
            String.serializer().nullable,
            serializers[6]!!.value,
            Boolean.serializer().nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): FileMessage {
        val serializers = FileMessage.serializers
        // Element n sets bit 1 shl n. For example, input holding only elements 0 to 5 gives 0x3F,
        // and all eight give 0xFF.
        var flags = 0
        var text: String? = null
        var mediaUrl: String? = null
        var mediaType: String? = null
        // If mediaSize is absent from the input, 0 is passed on.
        var mediaSize: Long = 0
        var attachmentId: String? = null
        var sourceType: MessageSourceType? = null
        var altText: String? = null
        var blockChatInput: Boolean? = null

        decoder.decodeStructure(descriptor) {
            var loop = true
            while (loop) {
                // An index outside 0 to 7 throws UnknownFieldException, and DECODE_DONE ends the
                // loop. Because the branches match by index, their order in the when does not
                // matter.
                loop = when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> false
                    0 -> {
                        text = decodeStringElement(descriptor, 0)
                        flags = flags or 0x1
                        true
                    }
                    1 -> {
                        altText = decodeStringElement(descriptor, 1)
                        flags = flags or 0x2
                        true
                    }
                    2 -> {
                        mediaUrl = decodeStringElement(descriptor, 2)
                        flags = flags or 0x4
                        true
                    }
                    3 -> {
                        mediaType = decodeStringElement(descriptor, 3)
                        flags = flags or 0x8
                        true
                    }
                    4 -> {
                        mediaSize = decodeLongElement(descriptor, 4)
                        flags = flags or 0x10
                        true
                    }
                    6 -> {
                        sourceType = decodeSerializableElement(
                            descriptor,
                            6,
                            serializers[6]!!.value as KSerializer<MessageSourceType>,
                            sourceType,
                        )
                        flags = flags or 0x40
                        true
                    }
                    7 -> {
                        // An explicit null is accepted here and still sets bit 0x80, so a null
                        // that was present differs in the mask from an element that was absent.
                        blockChatInput = decodeNullableSerializableElement(
                            descriptor,
                            7,
                            Boolean.serializer(),
                            blockChatInput,
                        )
                        flags = flags or 0x80
                        true
                    }
                    5 -> {
                        // A null attachmentId also sets bit 0x20.
                        attachmentId = decodeNullableSerializableElement(
                            descriptor,
                            5,
                            String.serializer(),
                            attachmentId,
                        )
                        flags = flags or 0x20
                        true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Arguments follow descriptor index order, with altText second, not the order the locals
        // are declared in.
        return FileMessage(flags, text, altText, mediaUrl, mediaType, mediaSize, attachmentId, sourceType, blockChatInput)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: FileMessage) {
        val serializers = FileMessage.serializers
        encoder.encodeStructure(descriptor) {
            // The required elements are written in index order, whatever order they were read in.
            encodeStringElement(descriptor, 0, value.text)
            encodeStringElement(descriptor, 1, value.altText)
            encodeStringElement(descriptor, 2, value.mediaUrl)
            encodeStringElement(descriptor, 3, value.mediaType)
            encodeLongElement(descriptor, 4, value.mediaSize)
            encodeNullableSerializableElement(
                descriptor,
                5,
                String.serializer(),
                value.attachmentId,
            )
            // Optional elements are written only when they differ from their defaults
            if (shouldEncodeElementDefault(descriptor, 6) || value.sourceType != MessageSourceType.BOT) {
                encodeSerializableElement(
                    descriptor,
                    6,
                    serializers[6]!!.value as KSerializer<MessageSourceType>,
                    value.sourceType,
                )
            }
            // The check is against false, so a null blockChatInput is written as an explicit null,
            // and only false is ever left out.
            if (shouldEncodeElementDefault(descriptor, 7) || value.blockChatInput != false) {
                encodeNullableSerializableElement(
                    descriptor,
                    7,
                    Boolean.serializer(),
                    value.blockChatInput,
                )
            }
        }
    }

    /**
     * FileMessage takes no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
