/*
 * Packs many unrelated two-argument callbacks into one Function2 class, picking the body by an
 * index that is either passed in or fixed by the chosen constructor. Indices 0 to 4 are the saving
 * halves of the text-option savers whose restoring halves sit under the same indices in
 * IndexedFunction1. They turn ParagraphPlatformOptions or MotionOptions into two-element lists and
 * unwrap EmojiMatch, StyleCode and Linearity to raw values. Other branches forward to conversation
 * screen helpers, compute a retry delay, emit composables, fold coroutine contexts, compare
 * strings and build serializers. The file-level suppression lets the code use declarations that
 * normal visibility rules hide, such as CombinedContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.conversation.rendering

import androidx.compose.runtime.Composer
import indicators.DotPulse
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.random.Random
import kotlin.reflect.KClass
import lambdas.IndexedLambda
import listing.pairListOf
import nullability.asNullable
import popups.HintPopup
import retry.RetryConfig
import runtime.updateChangedFlags
import saving.SaveScope
import serializers.parametrizedSerializer
import serializers.serializersForTypes
import serialmodules.SerialModules
import textstyle.Linearity
import textstyle.MotionOptions
import textstyle.StyleCode
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenRendering
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel
import zendesk.messaging.android.internal.conversationscreen.messagelog.applyFieldValue
import zendesk.messaging.android.internal.conversationscreen.messagelog.applyFormEntries
import zendesk.messaging.android.internal.conversationscreen.messagelog.applyTextChange
import zendesk.messaging.android.internal.model.MessageLogEntry
import zendesk.ui.android.conversation.form.DisplayedField

/**
 * Two-argument function whose body is chosen by [index].
 */
class IndexedFunction2 : Function2<Any?, Any?, Any?> {

    /**
     * Branch selector. Values of 24 and above, or below 0, fall to the final else branch, which
     * builds a nullable serializer.
     */
    @JvmField
    val index: Int

    /**
     * The marker byte is neither stored nor read; only index decides the branch.
     */
    constructor(marker: Byte, index: Int) {
        this.index = index
    }

    /**
     * Fixes index 15, the DotPulse branch. The argument is ignored.
     */
    constructor(unused: Int) {
        index = 15
    }

    /**
     * Fixes index 14, the retry backoff branch. The config is not read.
     */
    constructor(config: RetryConfig) {
        index = 14
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            // Saves paragraph options as the list [includeFontPadding, saved emoji match], the
            // order IndexedFunction1 index 0 reads back.
            0 -> {
                val scope = p1 as SaveScope
                val options = p2 as ParagraphPlatformOptions
                pairListOf(
                    options.includeFontPadding,
                    saveValue(EmojiMatch(options.emojiMatch), TextSavers.emojiMatchSaver, scope)
                )
            }
            1 -> {
                (p2 as EmojiMatch).value
            }
            2 -> {
                (p2 as StyleCode).value
            }
            // Saves motion options as the list [saved linearity, subpixelPositioning], the order
            // IndexedFunction1 index 3 reads back.
            3 -> {
                val scope = p1 as SaveScope
                val options = p2 as MotionOptions
                pairListOf(
                    saveValue(Linearity(options.linearity), TextSavers.linearitySaver, scope),
                    options.subpixelPositioning
                )
            }
            4 -> {
                (p2 as Linearity).value
            }
            5 -> {
                Unit
            }
            6 -> {
                Unit
            }
            // Indices 7 to 11 each pass the view model and a String to a different coordinator
            // update and return its result.
            7 -> {
                ConversationScreenCoordinator.updateScreenStateWithUserName(
                    p1 as ConversationScreenViewModel,
                    p2 as String
                )
            }
            8 -> {
                ConversationScreenCoordinator.updateScreenState(p1 as ConversationScreenViewModel, p2 as String)
            }
            9 -> {
                ConversationScreenCoordinator.updateScreenStateWithTypingIndicatorDisplaySetting(
                    p1 as ConversationScreenViewModel,
                    p2 as String
                )
            }
            10 -> {
                ConversationScreenCoordinator.updateScreenStateWithAgentTypingText(
                    p1 as ConversationScreenViewModel,
                    p2 as String
                )
            }
            11 -> {
                ConversationScreenCoordinator.updateScreenStateWithValue(
                    p1 as ConversationScreenViewModel,
                    p2 as String
                )
            }
            12 -> {
                ConversationScreenRendering.Builder.withFieldValue(p1 as DisplayedField, p2 as String)
            }
            13 -> {
                Unit
            }
            14 -> {
                // exponential backoff capped at 60 seconds, plus a random part
                val attempt = p2 as Int
                // The delay in milliseconds is 2^(attempt-1) times 1000, capped at 60000. Attempt
                // 1 gives 1000 and attempt 4 gives 8000. Attempt 7 would give 64000 and is cut to
                // 60000, and attempt 0 gives 500.
                val delay = Math.min((Math.pow(2.0, (attempt - 1).toDouble()) * 1000L).toLong(), 60000L)
                Random.g() + delay
            }
            15 -> {
                // The composer may be null here. The changed mask is updateChangedFlags(1).
                val composer = p1 as Composer?
                DotPulse(composer, updateChangedFlags(1))
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Calls HintPopup unless the low two bits of changed equal 0b10. Otherwise the
                // composer skips to the end of the current group.
                if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
                    HintPopup(null, 0L, 0L, 0L, 0L, 0, false, 0, null, null, composer, 0b110)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                // compares the numbers in front of the first ':'
                val span1 = p1 as String
                val span2 = p2 as String
                // For "3:10" and "12:5" the result is 3 - 12 = -9, so strings order by their
                // leading number. A non-integer prefix such as in ":5" throws
                // NumberFormatException. An empty string splits to nothing once trailing empties
                // are dropped, so the [0] lookup throws.
                val first = Regex(":").split(span1, 0).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
                first - Regex(":").split(span2, 0).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
            }
            18 -> {
                // Fold step for text output: the first element is written alone and later ones
                // follow ", ". For example, "A" followed by B gives "A, B".
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            19 -> {
                // adds element to acc and keeps a continuation interceptor outermost
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                // Removing the element's key first lets the new element replace any existing one
                // with the same key. If nothing else remains, the element stands alone.
                val removed = acc.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    // Without an interceptor the element is simply appended. With one, the
                    // interceptor is taken out and re-added last, so [Job, Interceptor] plus Name
                    // becomes [Job, Name, Interceptor].
                    val interceptor = removed[ContinuationInterceptor]
                    result = if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }
            // Indices 20 to 22 pass both arguments to the message log helpers and return their
            // result.
            20 -> {
                applyFormEntries(p1 as List<Any?>, p2 as MessageLogEntry.FormMessageContainer)
            }
            21 -> {
                applyTextChange(p1 as String, p2 as String)
            }
            22 -> {
                applyFieldValue(p1 as DisplayedField, p2 as String)
            }
            23 -> {
                val clazz = p1 as KClass<*>
                val types = p2 as List<Any?>
                // Looks up a serializer for each type argument. The !! throws if the lookup
                // returns null.
                val serializers = serializersForTypes(SerialModules.empty, types, true)!!
                parametrizedSerializer(clazz, serializers, IndexedLambda(types, 8))
            }
            else -> {
                // Same as index 23, except a non-null serializer is wrapped by asNullable and a
                // null one stays null.
                val clazz = p1 as KClass<*>
                val types = p2 as List<Any?>
                val serializers = serializersForTypes(SerialModules.empty, types, true)!!
                val serializer = parametrizedSerializer(clazz, serializers, IndexedLambda(types, 9))
                if (serializer != null) asNullable(serializer) else null
            }
        }
    }
}
