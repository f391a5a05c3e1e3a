/*
 * Hand-written kotlinx.serialization serializer for Downloading, describing it as a two-element
 * structure of a status type and an optional id. Decoding walks the elements in whatever order the
 * decoder reports and builds the result from the id alone. Encoding writes the status type, and
 * writes the id only when it differs from "DOWNLOADING" or the format asks for defaults. That
 * pairing lets an omitted id round-trip back to "DOWNLOADING".
 */
package app.messages

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import zendesk.lorlavex.android.model.MessageStatus.StatusType

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DownloadingStatusSerializer : GeneratedSerializer<Downloading> {
    /**
     * Element indices 0 and 1 here must match the branch numbers in deserialize and the indices
     * written in serialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("downloading") {
        element("statusType", StatusType.serializer().descriptor)
        element<String>("id", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StatusType.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): Downloading {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var statusType: StatusType? = null
        var id: String? = null
        // One bit per element that was present in the input
        var bitMask = 0

        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // Passes the statusType already read as the previous value, so a repeated
                    // statusType key is decoded against it.
                    statusType = composite.decodeSerializableElement(
                        descriptor,
                        index,
                        StatusType.serializer(),
                        statusType
                    )
                    bitMask = bitMask or 0x01
                }
                1 -> {
                    id = composite.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x02
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // A missing id leaves bit 0x02 clear and falls back to "DOWNLOADING". With both elements present the
        // mask is 0x03.
        return Downloading(id ?: "DOWNLOADING")
    }

    override fun serialize(encoder: Encoder, value: Downloading) {
        val id = value.messageId
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, StatusType.serializer(), value.statusType)
        // Example: messageId "DOWNLOADING" with a format that skips defaults writes only
        // statusType, while any other id such as "m1" is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || id !="DOWNLOADING") composite.encodeStringElement(
            descriptor,
            1,
            id
        )
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
