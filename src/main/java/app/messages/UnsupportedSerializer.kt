/*
 * Converts UnsupportedMessage to and from a structure named unsupported, which has one optional
 * string element, id. Decoding loops over the elements the decoder reports, keeps the id if it is
 * present and records that in a bit mask passed to the constructor. Encoding writes the id inside
 * a beginStructure and endStructure pair.
 */
package app.messages

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UnsupportedSerializer : GeneratedSerializer<UnsupportedMessage> {
    /**
     * Because the id element is optional, formats may omit it, and the string then stays null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("unsupported", this, 1).apply {
            addElement("id", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): UnsupportedMessage {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        var decodeElementIndex: Int
        var string: String? = null
        var bitField = 0
        var z = true
        do {
            // The loop stops at -1, and index 0 is the id. Any other index throws
            // UnknownFieldException, and a repeated id overwrites the earlier one.
            decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                z = false
            } else if (decodeElementIndex == 0) {
                string = compositeDecoder.decodeStringElement(descriptor, 0)
                bitField = 1
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        } while (z)
        compositeDecoder.endStructure(descriptor)
        // For example, empty input yields bitField 0 with a null string, while input whose id is a
        // yields bitField 1 and the string a.
        return UnsupportedMessage(bitField, string)
    }

    override fun serialize(
        encoder: Encoder,
        unsupportedMessage: UnsupportedMessage
    ) {
        val desc = descriptor
        val beginStructuresEncode = encoder.beginStructure(desc)
        val obj = UnsupportedMessage.Companion
        // id defaults to a random UUID; it is written unless it equals a freshly generated one.
        if (beginStructuresEncode.shouldEncodeElementDefault(desc, 0) ||
            unsupportedMessage.id != UUID.randomUUID().toString()
        ) {
            beginStructuresEncode.encodeStringElement(desc, 0, unsupportedMessage.id)
        }
        beginStructuresEncode.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
