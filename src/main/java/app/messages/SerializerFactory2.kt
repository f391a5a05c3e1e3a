/*
 * Maps an integer selector to a kotlinx.serialization serializer for message action, content, item
 * and source models, string-keyed maps, and lists of those models. Many selectors repeat the same
 * serializer, so several indices are interchangeable. Unlike ProviderFactory, an unmapped selector
 * does not give Unit: it falls to MessageItemSize.createSerializer(), so every call yields a
 * serializer.
 */
@file:OptIn(InternalSerializationApi::class)
// The generated-serializer helpers used below are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messages

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer
import zendesk.lorlavex.android.model.MessageActionBuyState
import zendesk.lorlavex.android.model.MessageActionSize
import zendesk.lorlavex.android.model.MessageActionType
import zendesk.lorlavex.android.model.MessageItemSize
import zendesk.lorlavex.android.model.MessageSourceType

// Supplies the serializer picked by selector.
class SerializerFactory2(val selector: Int) : () -> Any {
    /**
     * The result is non-null Any, and callers cast it to the serializer type their selector
     * expects.
     */
    override fun invoke(): Any {
        return when (selector) {
            // Selectors 0 to 9 alternate. Even values give this action-type serializer, and odd
            // values give the string-keyed map serializer below.
            0 -> MessageActionType.serializer()
            // The map keeps insertion order on decode. Values go through a ContextualSerializer
            // for Any, so the SerializersModule must supply a contextual serializer for Any, or
            // encoding and decoding throw.
            1 -> LinkedHashMapSerializer(StringSerializer, ContextualSerializer(Any::class, null, arrayOf<KSerializer<*>>()))
            2 -> MessageActionType.serializer()
            3 -> LinkedHashMapSerializer(StringSerializer, ContextualSerializer(Any::class, null, arrayOf<KSerializer<*>>()))
            4 -> MessageActionType.serializer()
            5 -> LinkedHashMapSerializer(StringSerializer, ContextualSerializer(Any::class, null, arrayOf<KSerializer<*>>()))
            6 -> MessageActionType.serializer()
            7 -> LinkedHashMapSerializer(StringSerializer, ContextualSerializer(Any::class, null, arrayOf<KSerializer<*>>()))
            8 -> MessageActionType.serializer()
            9 -> LinkedHashMapSerializer(StringSerializer, ContextualSerializer(Any::class, null, arrayOf<KSerializer<*>>()))
            10 -> MessageActionSize.serializer()
            11 -> MessageSourceType.serializer()
            12 -> MessageActionBuyState.createSerializer()
            13 -> MessageActionSize.createSerializer()
            14 -> MessageActionType.createSerializer()
            // Eight subclasses pair with eight serializers by position; for example, index 0 is
            // Carousel with CarouselMessageSerializer and index 7 is UnsupportedMessage with
            // UnsupportedSerializer. Both arrays must stay equal in length and order.
            15 -> SealedClassSerializer("zendesk.lorlavex.android.model.MessageContent", MessageContent::class, arrayOf(Carousel::class, FileMessage::class, FileUpload::class, Text::class, FormResponseAction::class, ImageContent::class, Location::class, UnsupportedMessage::class), arrayOf(CarouselMessageSerializer, FileMessageSerializer, FileUploadSerializer, TextSerializer, FormResponseSerializer, CardActionSerializer, ImageContentSerializer, UnsupportedSerializer), arrayOf<Annotation>())
            16 -> ArrayListSerializer(MessageItemSerializer)
            17 -> MessageSourceType.serializer()
            18 -> MessageSourceType.serializer()
            19 -> MessageSourceType.serializer()
            // Selectors 20 and 21 give the same DrawerValueHolder list serializer.
            20 -> ArrayListSerializer(DrawerValueHolder.serializer())
            21 -> ArrayListSerializer(DrawerValueHolder.serializer())
            // Selectors 22, 24 and 26 give MessageAction lists. MessageSourceType sits at 23 and
            // 25 between them, and also at 11 and 17 to 19.
            22 -> ArrayListSerializer(MessageAction.serializer())
            23 -> MessageSourceType.serializer()
            24 -> ArrayListSerializer(MessageAction.serializer())
            25 -> MessageSourceType.serializer()
            26 -> ArrayListSerializer(MessageAction.serializer())
            27 -> MessageItemSize.serializer()
            // Selector 28 repeats the map serializer from the odd selectors 1 to 9; any other
            // value falls to the else branch.
            28 -> LinkedHashMapSerializer(StringSerializer, ContextualSerializer(Any::class, null, arrayOf<KSerializer<*>>()))
            else -> MessageItemSize.createSerializer()
        }
    }
}
