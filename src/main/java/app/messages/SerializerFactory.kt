/*
 * Maps an integer index to a kotlinx.serialization serializer and builds it anew on each invoke
 * call, so the factory can be passed wherever a no-argument function is expected. The index is
 * fixed at construction, so each instance always gives the same kind of serializer. Contextual
 * entries are resolved from the serializers module at runtime. Sealed entries pair each subclass
 * with its serializer by array position.
 */
package app.messages

import java.util.Date
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import zendesk.lorlavex.android.model.ConversationStatus
import zendesk.lorlavex.android.model.ConversationType
import zendesk.lorlavex.android.model.FieldType
import zendesk.lorlavex.android.model.MessageActionBuyState
import zendesk.lorlavex.android.model.MessageActionType
import zendesk.lorlavex.android.model.MessageSourceType

/** Creates the serializer selected by [index]; any index past the known ones yields the source type serializer. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class SerializerFactory(
  private val index: Int
) : Function0<Any?> {
  /**
   * Several indices share a result, so 0, 5, 18 and 19 all give a contextual Date serializer, and
   * a negative index also falls to the else branch.
   */
  override fun invoke(): Any? = when (index) {
    // The fallback is null, so Date must be registered as contextual in the serializers module in
    // use, or encoding and decoding fail.
    0 -> ContextualSerializer(Date::class, null, emptyArray())
    1 -> ListSerializer(ObjectEntrySerializer)
    2 -> ListSerializer(ConversationEntrySerializer)
    3 -> ConversationStatus.serializer()
    // Map with string keys whose values go through the contextual serializer registered for Any.
    4 -> MapSerializer(
      String.serializer(),
      ContextualSerializer(Any::class, null, emptyArray()),
    )
    5 -> ContextualSerializer(Date::class, null, emptyArray())
    6 -> ConversationStatus.serializer()
    7 -> ConversationType.serializer()
    8 -> ListSerializer(ObjectItemSerializer)
    9 -> FieldType.serializer()
    // The subclass array and the serializer array are matched by position, so reordering one
    // without the other pairs a class with the wrong serializer, and the first argument becomes
    // the serial name.
    10 -> SealedClassSerializer(
      "zendesk.lorlavex.android.model.Field",
      Field::class,
      arrayOf(
        EmailField::class,
        Select::class,
        TextField::class,
      ),
      arrayOf(
        EmailFieldSerializer,
        SelectSerializer,
        TextFieldSerializer,
      ),
    )
    11 -> FieldType.serializer()
    12 -> FieldType.serializer()
    13 -> ListSerializer(FieldOptionSerializer)
    14 -> ListSerializer(FieldOptionSerializer)
    15 -> FieldType.serializer()
    16 -> FieldType.serializer()
    17 -> MessageStatus.serializer()
    18 -> ContextualSerializer(Date::class, null, emptyArray())
    19 -> ContextualSerializer(Date::class, null, emptyArray())
    20 -> MessageContent.serializer()
    21 -> MapSerializer(
      String.serializer(),
      ContextualSerializer(Any::class, null, emptyArray()),
    )
    22 -> MessageActionType.serializer()
    23 -> SealedClassSerializer(
      "zendesk.lorlavex.android.model.MessageAction",
      MessageAction::class,
      arrayOf(
        BuyMessage::class,
        LinkMessage::class,
        LocationRequest::class,
        Postback::class,
        ReplyAction::class,
        Share::class,
        Unknown::class,
      ),
      arrayOf(
        BuyMessageSerializer,
        LinkSerializer,
        LocationRequestSerializer,
        PostbackSerializer,
        ReplyActionSerializer,
        ShareActionSerializer,
        ShareSerializer,
      ),
    )
    24 -> MessageActionType.serializer()
    25 -> MapSerializer(
      String.serializer(),
      ContextualSerializer(Any::class, null, emptyArray()),
    )
    26 -> MessageActionBuyState.serializer()
    27 -> MessageActionType.serializer()
    28 -> MapSerializer(
      String.serializer(),
      ContextualSerializer(Any::class, null, emptyArray()),
    )
    else -> MessageSourceType.serializer()
  }
}
