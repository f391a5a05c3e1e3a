/*
 * Converts TypingSettings to and from a structure with one boolean element, enabled, at index 0.
 * Deserialize reads elements in a loop until the decoder reports that it is done. Serialize writes
 * the single element between beginStructure and endStructure.
 */
package app.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [TypingSettings] with its single required `enabled` element.
 */
object TypingSettingsSerializer : GeneratedSerializer<TypingSettings> {
    /**
     * The element order here must match the indexes used in deserialize and serialize, so enabled
     * is always element 0.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "zendesk.lorlavex.android.model.TypingSettings", this, 1
        )
            .apply {
                addElement("enabled", isOptional = false)
            }

    /**
     * There is one child serializer per element, in descriptor order, so index 0 maps to the
     * boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

    override fun deserialize(decoder: Decoder): TypingSettings {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        var decodeElementIndex: Int
        var z = true

        var boolean = false
        var bitField = 0
        do {
            // An index of -1 ends the loop, and index 0 is enabled. Any other index is not in the
            // descriptor, so it is rejected.
            decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                z = false
            } else if (decodeElementIndex == 0) {
                boolean = compositeDecoder.decodeBooleanElement(descriptor, 0)
                // Bit 0 marks enabled as seen. If the input lacks that element, the mask passed to
                // the constructor stays 0 and boolean stays false.
                bitField = 1
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        } while (z)
        compositeDecoder.endStructure(descriptor)
        return TypingSettings(bitField, boolean)
    }

    override fun serialize(
        encoder: Encoder,
        value: TypingSettings
    ) {
        val descriptor = descriptor
        val beginStructuresEncode = encoder.beginStructure(descriptor)
        beginStructuresEncode.encodeBooleanElement(descriptor, 0, value.enabled)
        beginStructuresEncode.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
