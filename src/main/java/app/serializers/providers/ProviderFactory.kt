/*
 * A function object that, when invoked, returns a value picked by the integer type given at
 * construction. Most branches build a new object on each call, such as serializers or an HTTP
 * client. Types 2 and 3 only run side effects and return Unit, and types 4 and 5 return fixed
 * strings. The result is typed Any?, so callers must cast it to the type they expect for that
 * number.
 */
package app.serializers.providers

import app.banner.BannerDefaults
import app.logging.ComposerLogger
import app.rest.model2.ClientDtoSerializer
import app.rest.model2.ConversationDtoSerializer
import app.rest.model2.DtoSerializer
import app.rest.model2.MessageDtoSerializer
import app.rest.model2.MetadataDtoSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.OkHttpClient
import zendesk.lorlavex.android.internal.rest.model.Intent
import zendesk.lorlavex.android.model.ConversationType
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenRendering
import zendesk.messaging.android.internal.conversationscreen.MessageContainerFactory

/**
 * Returns the value selected by [type]: renderings, log messages, an HTTP client or serializers.
 */
internal class ProviderFactory(private val type: Int) : () -> Any? {

    /**
     * Any type outside 0 to 28, including negatives, takes the else branch and gets a
     * list-of-strings serializer.
     */
    override fun invoke(): Any? = when (type) {
        0 -> ConversationScreenRendering.Builder.a()
        1 -> MessageContainerFactory.a()
        // Logs a warning and then yields Unit, so the when expression still produces a value.
        2 -> {
            ComposerLogger.warn("ArticleViewerRendering", "onRetryButtonClicked == null")
            Unit
        }
        3 -> {
            // Only reads the field; the result is discarded
            BannerDefaults.defaultValue
            Unit
        }
        // Types 4 and 5 return the message text itself and log nothing.
        4 -> "Failed to parse action field long. Returning default."
        5 -> "Failed to parse action field boolean. Returning default."
        // Builds a new client with default settings on every invoke, so no connection pool is
        // shared between results.
        6 -> OkHttpClient.Builder().build()
        // Several types return equal serializers, for example 7 and 8, and 12, 17, 19 and 25.
        7 -> ListSerializer(ClientDtoSerializer)
        8 -> ListSerializer(ClientDtoSerializer)
        // With no fallback and no type arguments, the serializer for each map value is looked up
        // in the format's serializers module at run time. Encoding fails with a
        // SerializationException if none is registered.
        9 -> MapSerializer(String.serializer(), ContextualSerializer(Any::class, null, emptyArray()))
        10 -> MapSerializer(String.serializer(), ContextualSerializer(Any::class, null, emptyArray()))
        11 -> Intent.serializer()
        12 -> ListSerializer(MessageDtoSerializer)
        13 -> ListSerializer(ConversationDtoSerializer)
        14 -> MapSerializer(String.serializer(), DtoSerializer)
        15 -> ListSerializer(String.serializer())
        16 -> ListSerializer(MetadataDtoSerializer)
        17 -> ListSerializer(MessageDtoSerializer)
        18 -> MapSerializer(String.serializer(), ContextualSerializer(Any::class, null, emptyArray()))
        19 -> ListSerializer(MessageDtoSerializer)
        20 -> MapSerializer(String.serializer(), DtoSerializer)
        21 -> ListSerializer(ConversationDtoSerializer)
        22 -> MapSerializer(String.serializer(), DtoSerializer)
        23 -> ConversationType.serializer()
        24 -> Intent.serializer()
        25 -> ListSerializer(MessageDtoSerializer)
        26 -> MapSerializer(String.serializer(), ContextualSerializer(Any::class, null, emptyArray()))
        27 -> Intent.a()
        28 -> MapSerializer(String.serializer(), ContextualSerializer(Any::class, null, emptyArray()))
        else -> ListSerializer(String.serializer())
    }
}
