/*
 * Converts FailedStatus to and from a structure named "failed" with two required elements,
 * statusType at index 0 and failure at index 1, and takes both element serializers from
 * FailedStatus.lazySerializers. Decoding collects the elements in whatever order they arrive into
 * a two-slot list and records each one in a bit mask before it builds the object. Encoding always
 * writes both elements in index order.
 */
package app.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import zendesk.lorlavex.android.model.MessageStatus.Failure
import zendesk.lorlavex.android.model.MessageStatus.StatusType

object FailedStatusSerializer : GeneratedSerializer<FailedStatus> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "failed", FailedStatusSerializer, 2,
    ).apply {
        // The false flag marks the element as not optional.
        addElement("statusType", false)
        addElement("failure", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(FailedStatus.lazySerializers[0].value, FailedStatus.lazySerializers[1].value)

    override fun deserialize(decoder: Decoder): FailedStatus =
        decoder.decodeStructure(descriptor) {
            // Slots start as null, so an element that never arrives reaches the constructor as
            // null.
            val ret = mutableListOf<Any?>(null, null)
            // bit mask of the elements that were read
            var seen = 0
            // result unused: elements are always read by index
            decodeSequentially()
            while (true) {
                // A repeated index is decoded again with the earlier value passed in as the old
                // value, and the result replaces it; the mask bit simply stays set.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        ret[0] = decodeSerializableElement(
                            descriptor,
                            0,
                            FailedStatus.lazySerializers[0].value,
                            ret[0]
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        ret[1] = decodeSerializableElement(
                            descriptor,
                            1,
                            FailedStatus.lazySerializers[1].value,
                            ret[1]
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // Example: input with only failure leaves seen as 2 and ret[0] null, so FailedStatus
            // gets mask 2, a null status type and the decoded failure.
            FailedStatus(seen, ret[0] as StatusType?, ret[1] as Failure?)
        }

    override fun serialize(encoder: Encoder, value: FailedStatus) {
        encoder.encodeStructure(descriptor) {
            // inherited status type element
            encodeSerializableElement(
                descriptor,
                0,
                FailedStatus.lazySerializers[0].value,
                value.statusType,
            )
            encodeSerializableElement(
                descriptor,
                1,
                FailedStatus.lazySerializers[1].value,
                value.failure,
            )
        }
    }

    /**
     * FailedStatus takes no type parameters, so there are none to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
