/*
 * Serializer for MessageList: a list of messages plus two nullable flags saying whether more can
 * be fetched before or after it. Decoding takes elements in any order, tracks which were read in a
 * bit mask, and passes the mask with the values to the constructor. Encoding always writes all
 * three elements in descriptor order, nulls included. The wire names hasPrevious and hasNext
 * correspond to the canFetchMoreBefore and canFetchMoreAfter locals.
 */
package app.messages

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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object MessageListSerializer : GeneratedSerializer<MessageList> {
    /**
     * Slot 0 of MessageList.serializers provides the list serializer and must be non-null. The
     * flags use nullable Boolean serializers, so an explicit null is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(MessageList.serializers[0]!!.value, Boolean.serializer().nullable, Boolean.serializer().nullable)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MessageList {
        val dec = decoder.beginStructure(descriptor)
        val childSerializers = MessageList.serializers
        // The return value is ignored, so decoding always loops over element indices.
        dec.decodeSequentially()

        var messages: List<Message>? = null
        var canFetchMoreBefore: Boolean? = null
        var canFetchMoreAfter: Boolean? = null
        var flag = true
        // Bit 1 marks messages, 2 hasPrevious and 4 hasNext. Input holding only messages and
        // hasNext gives 5.
        var i = 0

        while (flag) {

            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    messages = dec.decodeSerializableElement(descriptor, 0, childSerializers[0]!!.value as KSerializer<List<Message>>, messages)
                    i = i or 1
                }
                1 -> {
                    // A null here leaves the flag null but still sets bit 2, so the mask records
                    // presence, not a non-null value.
                    canFetchMoreBefore = dec.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), canFetchMoreBefore)
                    i = i or 2
                }
                2 -> {
                    canFetchMoreAfter = dec.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), canFetchMoreAfter)
                    i = i or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor)
        return MessageList(i, messages, canFetchMoreBefore, canFetchMoreAfter)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MessageList) {
        val output = encoder.beginStructure(descriptor)
        val messagesSerializer = MessageList.serializers[0]!!.value as KSerializer<List<Message>>
        val messages = value.messages
        output.encodeSerializableElement(descriptor, 0, messagesSerializer, messages)
        val booleanSerializer = Boolean.serializer()
        // Null flags are encoded as explicit nulls rather than left out.
        output.encodeNullableSerializableElement(descriptor, 1, booleanSerializer, value.hasPrevious)
        output.encodeNullableSerializableElement(descriptor, 2, booleanSerializer, value.hasNext)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * All three elements are marked non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "zendesk.lorlavex.android.model.MessageList",
        this, 3
    ).also {
        it.addElement("messages", false)
        it.addElement("hasPrevious", false)
        it.addElement("hasNext", false)
    }
}
