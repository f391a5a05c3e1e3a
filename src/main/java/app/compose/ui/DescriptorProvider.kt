/*
 * Maps an integer kind to one object per call, so a caller holding only a Supplier2 can get
 * serializers, descriptors, defaults or new collections without knowing which one it receives. The
 * provider keeps no state besides the kind fixed at construction. Each invoke call evaluates its
 * branch again, and kind 13 throws instead of returning a value.
 */
package app.compose.ui

import androidx.lifecycle.ViewModelLazy

import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser

import java.util.HashSet

import app.messaging.ConversationAction
import app.messaging.ConversationDescriptor
import app.messaging.ExitActionDescriptor
import app.messaging.ExitScreenAction
import app.messaging.MessagingAction
import app.messaging.ReturnToListAction
import app.messaging.StartConversationAction
import app.messaging.StartConversationDescriptor
import callbacks.Supplier2
import defaults.ProvidedDefault
import logging.ComposerLogger
import serialization.SealedTypeSerializer
import serializers.ElementListSerializer
import serializers.EnumDescriptor
import serializers.EnumDescriptorFactory
import serializers.TextSerializer
import zendesk.android.messaging.MessagingScreen
import zendesk.lorlavex.android.model.AuthorSubtype
import zendesk.lorlavex.android.model.AuthorType
import zendesk.lorlavex.android.model.ConversationType
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenRendering

// Supplies a serializer, default value or factory result selected by [kind].
class DescriptorProvider(val kind: Int) : Supplier2 {
    /**
     * Kinds 0 to 28 each have their own branch. Any other value, including a negative one, falls
     * to the else branch and gets a list serializer over TextSerializer.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ScreenState()
        // The subclass array and the descriptor array each list four entries in the same order,
        // ExitScreenAction first and StartConversationAction last. The final empty array is passed
        // as is.
        1 -> SealedTypeSerializer(
            "zendesk.android.messaging.MessagingScreen",
            MessagingAction::class,
            arrayOf(
                ExitScreenAction::class,
                ReturnToListAction::class,
                ConversationAction::class,
                StartConversationAction::class,
            ),
            arrayOf(
                ExitActionDescriptor,
                EnumDescriptor(
                    "zendesk.android.messaging.MessagingScreen.ConversationsList",
                    ReturnToListAction,
                    arrayOf(),
                ),
                ConversationDescriptor,
                StartConversationDescriptor,
            ),
            arrayOf(),
        )
        // Kinds 2, 5 and 6 all return this same serializer call.
        2 -> MessagingScreen.ExitAction.serializer()
        // Builds the same descriptor as the second entry of kind 1's descriptor array, as a
        // separate instance on each call.
        3 -> EnumDescriptor(
            "zendesk.android.messaging.MessagingScreen.ConversationsList",
            ReturnToListAction,
            arrayOf(),
        )
        // Built from every ExitAction constant, so a constant added to that enum also appears in
        // this descriptor.
        4 -> EnumDescriptorFactory.create("zendesk.android.messaging.MessagingScreen.ExitAction", MessagingScreen.ExitAction.values())
        5 -> MessagingScreen.ExitAction.serializer()
        6 -> MessagingScreen.ExitAction.serializer()
        7 -> ConversationsListScreenRendering.Builder.b()
        8 -> ConversationsListScreenRendering.Builder.c()
        9 -> ConversationsListScreenRendering.Builder.a()
        10 -> ConversationsListScreenRendering.Builder.g()
        11 -> ConversationsListScreenRendering.Builder.f()
        12 -> ConversationsListScreenRendering.Builder.e()
        // This branch never returns: error throws IllegalStateException with this message.
        13 -> error("No TalaTypography provided!")
        14 -> UriAction.l()
        15 -> UriAction.k()
        16 -> UriAction.i()
        17 -> UriAction.c()
        18 -> ViewModelLazy.a()
        // Logs that the onTyping callback is null, then yields Unit so the branch still has a
        // value.
        19 -> {
            ComposerLogger.log("MessageComposerRendering", "MessageComposerRendering#onTyping == null")
            Unit
        }
        20 -> ProvidedDefault
        21 -> BrazeActionParser.f()
        // A new empty set on each call, so two callers never share one instance.
        22 -> HashSet<Any?>()
        // Callers must handle a null result for kind 23.
        23 -> null
        24 -> AuthorType.serializer()
        // Uses the same list wrapping as the else branch, but over the AuthorSubtype element
        // serializer.
        25 -> ElementListSerializer(AuthorSubtype.serializer())
        26 -> AuthorSubtype.a()
        27 -> AuthorType.a()
        28 -> ConversationType.serializer()
        else -> ElementListSerializer(TextSerializer)
    }
}
