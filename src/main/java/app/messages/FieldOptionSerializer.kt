/*
 * Hand-written kotlinx.serialization serializer for FieldOption as a structure of two required
 * strings, name and label. Decoding collects whichever elements appear, in any order, and hands
 * the presence mask and the possibly null values straight to FieldOption's constructor; the loop
 * itself does not reject a missing element. Encoding always writes both strings in descriptor
 * order.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FieldOptionSerializer : GeneratedSerializer<FieldOption> {
    /**
     * The serial name is the fully qualified model name, and the element order fixes index 0 for
     * name and 1 for label, which both directions use.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("zendesk.lorlavex.android.model.FieldOption") {
            element<String>("name")
            element<String>("label")
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): FieldOption {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var name: String? = null
        var label: String? = null
        // One bit per element that was present in the input
        var bitMask = 0

        loop@ while (true) {
            // Any index outside 0 and 1 aborts decoding with UnknownFieldException instead of
            // being skipped.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    name = composite.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x01
                }
                1 -> {
                    label = composite.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x02
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // With both strings present the mask is 0x03; input carrying only name gives 0x01 and a
        // null label.
        return FieldOption(bitMask, name, label)
    }

    override fun serialize(encoder: Encoder, value: FieldOption) {
        val name = value.name
        val label = value.label

        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, name)
        composite.encodeStringElement(descriptor, 1, label)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
