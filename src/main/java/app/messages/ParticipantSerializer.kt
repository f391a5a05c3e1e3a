/*
 * Serializes Participant as four elements in a fixed order: id, userId, unreadCount and lastRead.
 * The lastRead element uses the serializer in slot 3 of Participant.serializers, cast to
 * KSerializer<Date> and wrapped as nullable. deserialize collects the values together with a
 * bitmask of the elements it saw and passes both to the Participant constructor. serialize always
 * writes all four elements.
 */
package app.messages

import java.util.Date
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

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object ParticipantSerializer : GeneratedSerializer<Participant> {
    /**
     * The descriptor indices 0 to 3 must line up with the numbers used in childSerializers,
     * deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "zendesk.lorlavex.android.model.Participant",
        ) {
            element("id", String.serializer().descriptor)
            element("userId", String.serializer().descriptor)
            element("unreadCount", Int.serializer().descriptor)
            // The cast is unchecked, which is why the warning is suppressed for the whole object.
            // Wrapping it with nullable lets lastRead be null.
            element("lastRead", (Participant.serializers[3].value as KSerializer<Date>).nullable.descriptor)
        }

    /**
     * Entries are listed in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = Participant.serializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            (serializers[3].value as KSerializer<Date>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): Participant {
        val serializers = Participant.serializers
        // Element n sets bit 1 shl n. For example, reading id, userId and lastRead but not
        // unreadCount gives 0x1 or 0x2 or 0x8, which is 0xB.
        var flags = 0
        var id: String? = null
        var userId: String? = null
        // If unreadCount is absent, 0 is passed on.
        var unreadCount: Int = 0
        var lastRead: Date? = null

        decoder.decodeStructure(descriptor) {
            var loop = true
            while (loop) {
                // Elements are taken in whatever order the decoder reports them. Any index other
                // than 0 to 3 throws UnknownFieldException.
                loop = when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> false
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        flags = flags or 0x1
                        true
                    }
                    1 -> {
                        userId = decodeStringElement(descriptor, 1)
                        flags = flags or 0x2
                        true
                    }
                    2 -> {
                        unreadCount = decodeIntElement(descriptor, 2)
                        flags = flags or 0x4
                        true
                    }
                    3 -> {
                        // An explicit null still sets bit 0x8, so a lastRead that was present as
                        // null is still recorded as seen.
                        lastRead = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            serializers[3].value as KSerializer<Date>,
                            lastRead,
                        )
                        flags = flags or 0x8
                        true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Arguments follow descriptor index order.
        return Participant(flags, id, userId, unreadCount, lastRead)
    }

    /**
     * None of the elements is optional, so each one is written every time, and a null lastRead is
     * encoded as an explicit null.
     */
    override fun serialize(encoder: Encoder, value: Participant) {
        val serializers = Participant.serializers
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.userId)
            encodeIntElement(descriptor, 2, value.unreadCount)
            encodeNullableSerializableElement(
                descriptor,
                3,
                serializers[3].value as KSerializer<Date>,
                value.lastRead,
            )
        }
    }

    /**
     * Participant takes no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
