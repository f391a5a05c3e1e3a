/*
 * Serializes a page of conversations as a structure with two required elements: a conversation
 * list and a hasMore flag. The list goes through the lazily held serializer at index 0 of
 * ConversationsPagination.serializers, and the flag goes through the built-in Boolean serializer.
 * childSerializers, deserialize and serialize all use the same index order, 0 then 1.
 */
package app.messages

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object ConversationsPaginationSerializer : GeneratedSerializer<ConversationsPagination> {
    /**
     * Both elements are marked non-optional, so decoding fails unless each one is present.
     */
    public override val descriptor: SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("zendesk.lorlavex.android.model.ConversationsPagination", this, 2).apply {
        addElement("conversations", false)
        addElement("hasMore", false)
    }
    public override fun childSerializers(): Array<KSerializer<*>> {
        val v = ConversationsPagination.serializers;
        return arrayOf(v[0].value as KSerializer<*>, Boolean.serializer());
    }

    override fun deserialize(decoder: Decoder): ConversationsPagination {
        val descriptor = this.descriptor;
        var input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        var set: Boolean = false;
        var set1: Boolean = false;
        var v1: List<Conversation>? = null;
        var v2: Boolean = false;
        while (true) {
            // Elements are read by index in whatever order the input gives them, until the decoder
            // returns -1 for the end. An index outside 0..1 raises UnknownFieldException, and if
            // hasMore appears twice the last value read is kept.
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> break;
                0 -> {
                    set = true;
                    v1 = input.decodeSerializableElement(descriptor, index = 0, ConversationsPagination.serializers[0].value as KSerializer<List<Conversation>>, v1);
                }
                1 -> {
                    set1 = true;
                    v2 = input.decodeBooleanElement(descriptor, index = 1);
                }
                else -> throw UnknownFieldException(i);
            }
        }
        input.endStructure(descriptor);
        // Every required field that was not read is reported at once
        val missing = ArrayList<String>();
        // Example: input holding only hasMore true leaves set false, so this throws
        // MissingFieldException naming just "conversations".
        if (!set) missing.add("conversations");
        if (!set1) missing.add("hasMore");
        if (missing.isNotEmpty()) throw MissingFieldException(missing, descriptor.serialName);
        // The casts hold here because the check above has ensured that both flags were set.
        return ConversationsPagination(conversations = v1 as List<Conversation>, hasMore = v2);
    }
    override fun serialize(encoder: Encoder, value: ConversationsPagination) {
        val descriptor = this.descriptor;
        var output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, index = 0, ConversationsPagination.serializers[0].value as KSerializer<List<Conversation>>, value.conversations);
        // Both elements are always written, in index order, and neither is skipped as a default.
        output.encodeBooleanElement(descriptor, index = 1, value.hasMore);
        output.endStructure(descriptor);
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray();
    }
}
