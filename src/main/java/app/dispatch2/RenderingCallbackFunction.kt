/*
 * Gathers one-argument callbacks that capture nothing but switchId, which picks the body invoke
 * runs. Some forward conversation entries or renderings to list-screen, adapter, cell-factory and
 * list-view builders and return their results. Others test a character for '-', 'T' or 't', ':' or
 * a decimal digit, and one formats a map entry as text. Several log that a rendering callback is
 * null, and the rest ignore their input or return it. Each branch casts p1 to the type it expects,
 * so a mismatched argument throws ClassCastException.
 */
package app.dispatch2

import app.compose.ui.ValueDescriptorLambda
import app.lambda.ComposerInput
import d40.MainDispatcherHolder
import layout.LayoutUtils2
import lk.StringResourceHelper
import q90.ComposerLogger
import java.util.Arrays
import zendesk.core.ui.android.internal.model.ConversationEntry
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView
import zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationCellFactory
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListAdapter
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListViewRendering
import zendesk.ui.android.conversation.composer.MessageComposerView

class RenderingCallbackFunction(val switchId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val stringValue = p1 as String
                // Returns the string unchanged, just as case 18 does for a ComposerInput.
                return stringValue
            }

            1 -> {
                return Unit
            }

            2 -> {
                val conversation = p1 as ConversationEntry.ConversationItem
                return ConversationsListScreenRendering.Builder.h(conversation)
            }

            3 -> {
                val loadMore = p1 as ConversationEntry.LoadMore
                return ConversationsListScreenRendering.Builder.d(loadMore)
            }

            4 -> {
                val listScreenRendering = p1 as ConversationsListScreenRendering
                return ConversationsListScreenView.n(listScreenRendering)
            }

            5 -> {
                // The cast accepts null because the target type is nullable, and the value is then
                // ignored.
                val value = p1 as Long?
                return Unit
            }

            6 -> {
                val entry = p1 as Map.Entry<*, *>
                val str = entry.key as String
                val builder = LayoutUtils2.concatTwo(str, " : ")
                val value = entry.value
                // Arrays are expanded with Arrays.toString so their elements appear; for example,
                // arrayOf(1, 2) becomes "[1, 2]". Any other value, null included, is appended as
                // it is to the builder LayoutUtils2.concatTwo made from the key and " : ".
                val charSequence =
                    if (value is Array<*>) Arrays.toString(value as Array<out Any?>) else entry.value
                builder.append(charSequence)
                val stringValue = builder.toString()
                return stringValue
            }

            7 -> {
                val character = p1 as Char
                // Cases 7 and 8 both test for a hyphen, and cases 10 and 11 both test for a colon;
                // each returns a Boolean.
                val matches = (character == '-' as Char)
                val result = matches
                return result
            }

            8 -> {
                val character = p1 as Char
                val matches = (character == '-' as Char)
                val result = matches
                return result
            }

            9 -> {
                val character = p1 as Char
                // Accepts the letter T in either case.
                val matches = (character == 'T' as Char || character == 't' as Char)
                val result = matches
                return result
            }

            10 -> {
                val character = p1 as Char
                val matches = (character == ':' as Char)
                val result = matches
                return result
            }

            11 -> {
                val character = p1 as Char
                val matches = (character == ':' as Char)
                val result = matches
                return result
            }

            12 -> {
                val character = p1 as Char
                // The range holds only the ASCII digits '0' to '9', so other Unicode digits give
                // false.
                val matches = ('0'..'9').contains(character)
                val result = matches
                return result
            }

            13 -> {
                val kSerializationResolver = p1 as b40.a_2
                // Calls b40.a_2.b twice in order. The first call passes "type" with
                // MainDispatcherHolder.activityProvider. The second passes "value" with a
                // descriptor named "Any", built by StringResourceHelper.y from an empty b40.h_2
                // array and a ValueDescriptorLambda(19).
                val javaClass = MainDispatcherHolder.activityProvider
                var nameClass = "type"
                b40.a_2.b(kSerializationResolver, nameClass, javaClass)
                val builder = ValueDescriptorLambda(19)
                val handlerDescriptor =
                    StringResourceHelper.y("Any", emptyArray<b40.h_2>(), builder)
                nameClass = "value"
                val result = Unit
                b40.a_2.b(kSerializationResolver, nameClass, handlerDescriptor)
                return result
            }

            14 -> {
                val loadMore = p1 as ConversationEntry.ConversationItem
                return ConversationCellFactory.b(loadMore)
            }

            15 -> {
                val result = Unit
                // Cases 15, 16 and 17 only log, under the tag MessageComposerRendering, a message
                // naming the callback that is null, and return Unit.
                ComposerLogger.f(
                    "MessageComposerRendering",
                    "MessageComposerRendering#onSendButtonClicked == null",
                )
                return result
            }

            16 -> {
                // The Int cast still checks the argument type, so a non-Int throws before anything
                // is logged.
                val result = (p1 as Int)
                val message = "MessageComposerRendering#onAttachButtonClicked == null"
                val loggerTag = "MessageComposerRendering"
                val unit = ComposerLogger.f(loggerTag, message)
                return Unit
            }

            17 -> {
                val result = Unit
                ComposerLogger.f(
                    "MessageComposerRendering",
                    "MessageComposerRendering#onTextChanged == null",
                )
                return result
            }

            18 -> {
                val composerInput = p1 as ComposerInput
                // Returns the same ComposerInput it receives.
                val result = MessageComposerView.h
                return composerInput
            }

            19 -> {
                val loadMore = p1 as androidx.viewbinding.ViewBinding
                return Unit
            }

            20 -> {
                val conversation = p1 as ConversationEntry.ConversationItem
                // Cases 20 to 24 forward the entry or rendering to a static method of the adapter,
                // the list view or the list view rendering builder and return that result
                // untouched.
                return ConversationsListAdapter.d(conversation)
            }

            21 -> {
                val loadMore = p1 as ConversationEntry.LoadMore
                return ConversationsListAdapter.b(loadMore)
            }

            22 -> {
                val listViewRendering = p1 as ConversationsListViewRendering
                return ConversationsListView.a(listViewRendering)
            }

            23 -> {
                val conversation = p1 as ConversationEntry.ConversationItem
                return ConversationsListViewRendering.Builder.c(conversation)
            }

            24 -> {
                val loadMore = p1 as ConversationEntry.LoadMore
                return ConversationsListViewRendering.Builder.a(loadMore)
            }

            25 -> {
                val result = Unit
                // Cases 25 and 26 require a String argument, log under
                // ConversationExtensionRendering that the named handler is null, and return Unit.
                val str = p1 as String
                val message = "onWebSdkUpdateTitle == null"
                val loggerTag = "ConversationExtensionRendering"
                val unit = ComposerLogger.f(loggerTag, message)
                return result
            }

            26 -> {
                val stringValue = p1 as String
                ComposerLogger.f(
                    "ConversationExtensionRendering",
                    "onUrlUpdated == null"
                )
                return Unit
            }

            27 -> {
                // Cases 27 and 28, and any switchId outside 0 to 28, accept any argument, null
                // included, and do nothing.
                return Unit
            }

            28 -> {
                return Unit
            }

            else -> {
                return Unit
            }
        }
    }
}
