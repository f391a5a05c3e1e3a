/*
 * Serializes a link action under the serial name "link" as seven indexed elements: action type,
 * id, metadata, text, uri, the default flag and source type. Only metadata is optional. It falls
 * back to an empty map when absent and is left out of output when empty, unless the format asks
 * for defaults. Action type, metadata and source type use the lazily held serializers at indexes
 * 0, 2 and 6 of LinkMessage.serializers; the strings and the flag use built-ins. Every method
 * relies on the same index numbering.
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
import zendesk.lorlavex.android.model.MessageActionType
import zendesk.lorlavex.android.model.MessageSourceType

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object LinkSerializer : GeneratedSerializer<LinkMessage> {
    /**
     * The second argument of addElement marks optionality, so index 2 is the only element that may
     * be missing.
     */
    public override val descriptor: SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("link", this, 7).apply {
        addElement("messageActionType", false)
        addElement("id", false)
        addElement("metadata", true)
        addElement("text", false)
        addElement("uri", false)
        addElement("default", false)
        addElement("sourceType", false)
    }
    public override fun childSerializers(): Array<KSerializer<*>> {
        val v0 = LinkMessage.serializers;
        return arrayOf(v0[0].value as KSerializer<*>,
                String.serializer(), v0[2].value as KSerializer<*>, String.serializer(),
                String.serializer(), Boolean.serializer(), v0[6].value as KSerializer<*>);
    }

    override fun deserialize(decoder: Decoder): LinkMessage {
        val descriptor = this.descriptor;
        var input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        var set: Boolean = false;
        var set1: Boolean = false;
        var set2: Boolean = false;
        var set3: Boolean = false;
        var set4: Boolean = false;
        var set5: Boolean = false;
        var set6: Boolean = false;
        var v1: MessageActionType? = null;
        var v2: String? = null;
        // Starts as the empty map, so a missing metadata element yields empty metadata rather than
        // null.
        var v3: Map<String, String> = emptyMap<String, String>();
        var v4: String? = null;
        var v5: String? = null;
        var v6: Boolean = false;
        var v7: MessageSourceType? = null;
        while (true) {
            // Elements can arrive in any order; -1 ends the loop, and any index above 6 raises
            // UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> break;
                0 -> {
                    set = true;
                    v1 = input.decodeSerializableElement(descriptor, index = 0, LinkMessage.serializers[0].value as KSerializer<MessageActionType>, v1);
                }
                1 -> {
                    set1 = true;
                    v2 = input.decodeStringElement(descriptor, index = 1);
                }
                2 -> {
                    set2 = true;
                    v3 = input.decodeSerializableElement(descriptor, index = 2, LinkMessage.serializers[2].value as KSerializer<Map<String, String>>, v3);
                }
                3 -> {
                    set3 = true;
                    v4 = input.decodeStringElement(descriptor, index = 3);
                }
                4 -> {
                    set4 = true;
                    v5 = input.decodeStringElement(descriptor, index = 4);
                }
                5 -> {
                    set5 = true;
                    // The default flag is required even though its holder starts at false; the
                    // missing check below rejects input without it.
                    v6 = input.decodeBooleanElement(descriptor, index = 5);
                }
                6 -> {
                    set6 = true;
                    v7 = input.decodeSerializableElement(descriptor, index = 6, LinkMessage.serializers[6].value as KSerializer<MessageSourceType>, v7);
                }
                else -> throw UnknownFieldException(i);
            }
        }
        input.endStructure(descriptor);
        // Every required field that was not read is reported at once; "metadata" is optional
        val missing = ArrayList<String>();
        if (!set) missing.add("messageActionType");
        if (!set1) missing.add("id");
        // set2 is not checked, so input lacking only metadata passes; input without both uri and
        // metadata throws, naming just "uri".
        if (!set3) missing.add("text");
        if (!set4) missing.add("uri");
        if (!set5) missing.add("default");
        if (!set6) missing.add("sourceType");
        if (missing.isNotEmpty()) throw MissingFieldException(missing, descriptor.serialName);
        return LinkMessage(messageActionType = v1 as MessageActionType, id = v2 as String, metadata = v3, text = v4 as String, uri = v5 as String,
                `default` = v6, sourceType = v7 as MessageSourceType);
    }
    override fun serialize(encoder: Encoder, value: LinkMessage) {
        val descriptor = this.descriptor;
        var output = encoder.beginStructure(descriptor);
        // The parent action class writes its own elements first
        MessageAction.writeSelf(value, output, descriptor);
        // This method itself writes indexes 1 to 6 only; messageActionType at index 0 is not
        // written in this body.
        output.encodeStringElement(descriptor, index = 1, value.id);
        // Example: metadata of {} under a format that does not encode defaults writes no metadata
        // element. Decoding then restores it to the empty map, so the value comes back the same.
        if (output.shouldEncodeElementDefault(descriptor, index = 2) || value.metadata != emptyMap<String, String>()) output.encodeSerializableElement(descriptor, index = 2, LinkMessage.serializers[2].value as KSerializer<Map<String, String>>, value.metadata);
        output.encodeStringElement(descriptor, index = 3, value.text);
        output.encodeStringElement(descriptor, index = 4, value.uri);
        output.encodeBooleanElement(descriptor, index = 5, value.`default`);
        output.encodeSerializableElement(descriptor, index = 6, LinkMessage.serializers[6].value as KSerializer<MessageSourceType>, value.sourceType);
        output.endStructure(descriptor);
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray();
    }
}
