/*
 * Maps an integer selector to an object built on each call: kotlinx.serialization serializers for
 * message status, source and type models, dates, time units and currency values, a default list
 * rendering, a main-thread Handler, or, for selectors 17 to 22, a logged error followed by Unit.
 * The class is itself a no-argument function, so a caller can keep one instance per selector and
 * invoke it only when the value is needed. No state is kept between calls. Any selector outside 0
 * to 28 gives Unit rather than failing.
 */
@file:OptIn(InternalSerializationApi::class)
// The generated-serializer helpers used below are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messages

import android.os.Handler
import android.os.Looper
import co.fentetia.common.core.domain.models.CURRENCY_MEXE
import co.fentetia.common.core.domain.models.CURRENCY_MXNE
import co.fentetia.common.core.domain.models.CURRENCY_USDC
import co.fentetia.common.core.domain.models.Money
import com.braze.ui.actions.brazeactions.steps.`BaseBrazeActionStep$Companion$runOnUser$1`
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import logging.ComposerLogger
import zendesk.lorlavex.android.model.MessageSourceType
import zendesk.lorlavex.android.model.MessageType
import zendesk.lorlavex.android.model.`MessageStatus$Failure`
import zendesk.lorlavex.android.model.`MessageStatus$StatusType`
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListViewRendering

// Supplies the value picked by selector; the missing-callback cases only log.
class ProviderFactory(val selector: Int) : () -> Any? {
    /**
     * The return type is nullable Any, so callers must cast the result to the type their selector
     * promises.
     */
    override fun invoke(): Any? {
        return when (selector) {
            // The list serializer decodes a JSON array element by element through
            // ListElementSerializer into an ArrayList.
            0 -> ArrayListSerializer(ListElementSerializer)
            1 -> MessageSourceType.createSerializer()
            2 -> `MessageStatus$StatusType`.serializer()
            // Subclasses and serializers are paired by position, so index 0 pairs DeliveredStatus
            // with DeliveredStatusSerializer and index 4 pairs SentStatus with
            // SentMessageSerializer. Both arrays must keep the same length and order. The first
            // argument is the serial name of the sealed descriptor.
            3 -> SealedClassSerializer("zendesk.lorlavex.android.model.MessageStatus", MessageStatus::class, arrayOf(DeliveredStatus::class, Downloading::class, FailedStatus::class, PendingStatus::class, SentStatus::class), arrayOf(DeliveredStatusSerializer, DownloadingStatusSerializer, FailedStatusSerializer, PendingStatusSerializer, SentMessageSerializer), arrayOf<Annotation>())
            // Selectors 2, 4, 5, 6, 9 and 10 all return this same call, so callers may use any of
            // them interchangeably.
            4 -> `MessageStatus$StatusType`.serializer()
            5 -> `MessageStatus$StatusType`.serializer()
            6 -> `MessageStatus$StatusType`.serializer()
            7 -> `MessageStatus$Failure`.serializer()
            8 -> `MessageStatus$Failure`.createSerializer()
            9 -> `MessageStatus$StatusType`.serializer()
            10 -> `MessageStatus$StatusType`.serializer()
            11 -> `MessageStatus$StatusType`.createSerializer()
            12 -> MessageType.createSerializer()
            // With a null fallback and no type arguments, Date must be registered as contextual in
            // the SerializersModule in use; otherwise encoding or decoding throws.
            13 -> ContextualSerializer(Date::class, null, arrayOf<KSerializer<*>>())
            // TimeUnit constants are encoded by name, and their ordinals follow values(), which is
            // declaration order.
            14 -> createSimpleEnumSerializer("java.util.concurrent.TimeUnit", TimeUnit.values())
            15 -> ArrayListSerializer(InstantSerializer)
            16 -> ConversationsListViewRendering.Builder.defaultValue()
            // Cases 17 to 22 log a missing callback under one shared tag and then return Unit, so
            // the caller receives a no-op value instead of a callback.
            17 -> {
                ComposerLogger.logError("ConversationExtensionRendering", "onRetryButtonClicked == null");
                Unit
            }
            18 -> {
                ComposerLogger.logError("ConversationExtensionRendering", "onCloseButtonClicked == null");
                Unit
            }
            19 -> {
                ComposerLogger.logError("ConversationExtensionRendering", "onWebSdkClose == null");
                Unit
            }
            20 -> {
                ComposerLogger.logError("ConversationExtensionRendering", "onWebViewError == null");
                Unit
            }
            21 -> {
                ComposerLogger.logError("ConversationExtensionRendering", "onPageLoadingComplete == null");
                Unit
            }
            22 -> {
                ComposerLogger.logError("ConversationExtensionRendering", "onBackButtonClicked == null");
                Unit
            }
            23 -> `BaseBrazeActionStep$Companion$runOnUser$1`.instance()
            // Each call creates a new Handler bound to the main looper, so work posted through it
            // runs on the UI thread.
            24 -> Handler(Looper.getMainLooper())
            25 -> CURRENCY_MEXE.createSerializer()
            26 -> CURRENCY_MXNE.createSerializer()
            27 -> CURRENCY_USDC.createSerializer()
            // Selector 28 is the last mapped value; any higher or negative selector reaches the
            // else branch and yields Unit.
            28 -> Money.currencySerializer()
            else -> Unit
        }
    }
}
