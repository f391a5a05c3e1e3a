package app.lambda3

import app.article.attachment.ArticleAttachmentCarouselAdapter
import app.article.attachment.ArticleAttachmentItem
import app.client.AttributeStore
import app.client.ClientLogging
import app.client.PluginHandle
import app.client.PluginKeys
import app.collections.CollectionBuilder
import app.drawing.Canvases
import app.drawing.DrawArea
import app.form.EmailFieldState
import app.form.SelectParams
import app.form.TextParams
import app.lambda.IndexedLambda
import app.logging.Logger
import app.messages.Conversation
import app.messages.EmailField
import app.messages.Select
import app.messages.TextField
import app.multi.MultiCase
import app.multi.MultiCaseHolder
import app.node.TraversableNode
import app.pair.ContextMenuNode
import app.pair.DualBuffer
import app.serialization.DescriptorBuilder
import app.serialization.DescriptorFactory
import app.serialization.DescriptorKinds
import app.serialization.PolymorphicTypeSerializer
import app.serialization.SerializerDescriptor
import app.serialization.StringSerializer
import app.serialization.TypeDescriptor
import app.task.Cancellations
import app.task.CompletableTask
import app.task.Disposable
import app.task.FailedCompletion
import app.task.JobHolder
import app.task.ResumableTask
import app.task.TaskSession
import app.text.SelectionHandler
import app.text.SelectionReason
import app.text.TextInput
import app.typing.TypingIndicatorRendering
import app.user.UserProfile
import com.braze.enums.Gender
import com.braze.ui.UserJavascriptInterfaceBase
import java.text.NumberFormat
import okhttp3.ResponseBody
import layout.PointerChange
import zendesk.core.android.internal.DateKtxKt
import zendesk.core.ui.android.internal.composable.richtext.annotatedString.LinkAnnotation
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel
import zendesk.messaging.android.internal.conversationscreen.MessageLogEntryMapper
import zendesk.messaging.android.internal.conversationscreen.RenderingUpdates
import zendesk.messaging.android.internal.conversationscreen.delegates.TypingIndicatorContainerAdapterDelegate
import zendesk.messaging.android.internal.model.MessagingTheme
import zendesk.ui.android.conversation.textcell.TextCellView

/**
 * Function that runs one of several small bodies, picked by [kind], against the [captured] value.
 */
class MultiCaseLambda(
    val kind: Int,
    val captured: Any?
) : Function1<Any?, Any?> {

    // The third argument is not used.
    constructor(kind: Int, captured: Any?, ignored: Any?) : this(kind, captured)

    /**
     * Each branch casts captured and p0 to the types it expects, so a kind paired with the wrong
     * captured value or argument fails with ClassCastException before any work is done. Branches
     * that exist only for side effects return Unit, and the others return their computed value.
     * Kinds 0 through 27 each have their own branch, and any other kind, including a negative one,
     * falls into the final else branch.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val self = captured as TextCellView
                val annotation = p0 as LinkAnnotation
                // Each LinkAnnotation subtype is mapped to a URI string: an email address gets the
                // mailto: prefix and a phone number gets tel:. None maps to null, which sends
                // control to the branch that handles a tap on plain text.
                val url = when (annotation) {
                    is LinkAnnotation.None -> null
                    is LinkAnnotation.Email -> "mailto:${annotation.emailAddress}"
                    is LinkAnnotation.Phone -> "tel:${annotation.phoneNumber}"
                    is LinkAnnotation.Url -> {
                        val rawUrl = annotation.url
                        if (rawUrl.startsWith("http://", ignoreCase = true) || rawUrl.startsWith("https://", ignoreCase = true)) {
                            rawUrl
                        } else {
                            "http://${rawUrl}"
                        }
                    }
                }

                // Only LinkAnnotation.None produces a null url, so the else branch below runs only
                // for taps that hit no link.
                if (url != null) {
                    // When this value is non-null it is invoked with the URL, and no activity is
                    // started.
                    val onUrlClickListener = self.a.b
                    if (onUrlClickListener != null) {
                        onUrlClickListener.invoke(
                            url
                        )
                    } else {
                        // runCatching stops a failed launch from escaping the click handling.
                        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that may not
                        // be an activity.
                        runCatching {
                            val intent =
                                android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)).addFlags(
                                    android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            self.getContext().startActivity(intent)
                        }.onFailure {
                            // An ActivityNotFoundException gets its own message, and the generic
                            // failure message below is logged as well, so it is logged twice.
                            if (it is android.content.ActivityNotFoundException) {
                                Logger.error("TextCellView", "No activity found to handle URI: $url", it)
                            }

                            Logger.error("TextCellView", "Failed to open URI: $url", it)
                        }
                    }
                } else {
                    // The result of TextCellView.d(self) is passed to the handler held in
                    // self.a.a.
                    self.a.a.invoke(TextCellView.d(self))
                }

                return Unit
            }
            1 -> {
                val instance = captured as PluginHandle
                val scope = p0 as io.ktor.client.a_2

                // The attribute store is fetched under PluginKeys.registry and created with
                // IndexedLambda(13) on first use, so repeated installs on the same scope reuse one
                // store.
                val pipeline = scope.i.computeIfAbsent(PluginKeys.registry, IndexedLambda(13)) as AttributeStore

                // The !! throws NullPointerException when no configuration block is registered
                // under this plugin's key.
                val configBlock = scope.k.b[instance.getKey()]!!
                // The config is built from the block first, then installed. It is put into the
                // store only after install returns, so an install that throws leaves no entry.
                val config = instance.prepare(configBlock as Function1<Any, Unit>)
                instance.install(config, scope)

                pipeline.put(instance.getKey(), config)
                return Unit
            }
            2 -> {
                val closeableRef = captured as io.ktor.client.engine.okhttp.a_2
                // The throwable is ignored, so the close runs whether the completion was normal or
                // failed.
                val it = p0 as Throwable?
                closeableRef.close()
                return Unit
            }
            3 -> {
                val drawable = captured as android.graphics.drawable.Drawable
                val size = p0 as DrawArea

                // Worked example: a size that packs 100.5f and 50f gives bounds of 0, 0, 100, 50,
                // because fractional pixels are truncated toward zero.
                val intervalMs = size.drawContext().canvas()

                // The size is packed as two float bit patterns: width in the high half, height in the low half.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((size.size() shr 32).toInt()).toInt(),
                    Float.fromBits((size.size() and 0xffffffffL).toInt()).toInt(),
                )

                // The bounds are set before draw, so the drawable fills the current draw area.
                drawable.draw(Canvases.toNative(intervalMs))
                return Unit
            }
            4 -> {
                val mutex = captured as kotlinx.coroutines.sync.a_2
                // The throwable is unused, and the same call with null is made on both normal and
                // failed completion.
                val it = p0 as Throwable?
                mutex.d(null)
                return Unit
            }
            5 -> {
                // Kinds 5 through 9 only cast their inputs and delegate, returning whatever the
                // delegate returns.
                val self = captured as ConversationScreenViewModel
                val shouldVerifyStoragePermissions = p0 as Boolean?
                return ConversationScreenCoordinator.d(
                    self,
                    shouldVerifyStoragePermissions
                )
            }
            6 -> {
                val entry = captured as Conversation
                val codeFromUrl = p0 as String?
                return MessageLogEntryMapper.a(
                    entry,
                    codeFromUrl,
                )
            }
            7 -> {
                val rootDelegate = captured as TextField
                val params = p0 as TextParams
                return RenderingUpdates.d(rootDelegate, params)
            }
            8 -> {
                val field = captured as EmailField
                val state = p0 as EmailFieldState
                return RenderingUpdates.c(field, state)
            }
            9 -> {
                val field = captured as Select
                val params = p0 as SelectParams
                return RenderingUpdates.b(field, params)
            }
            10 -> {
                val instance = captured as ResponseBody
                // The response body is closed on both normal and failed completion, because the
                // throwable is ignored.
                val it = p0 as Throwable?
                instance.close()
                return Unit
            }
            11 -> {
                val self = captured as CollectionBuilder
                // The identity check (===) prints a self-reference as a marker, so a collection
                // that contains itself does not recurse forever when turned into text. A null
                // element prints as null.
                val v = p0 as Any?
                return if (v === self) "(this Collection)" else v.toString()
            }
            12 -> {
                val self = captured as MultiCase
                // Key and value are each checked on their own, so an entry mapping 1 to the map
                // itself prints as 1=(this Map).
                val entry = p0 as Map.Entry<*, *>
                return buildString {
                    val key = entry.key
                    append(if (key === self) "(this Map)" else key.toString())
                    append('=')
                    val value = entry.value
                    append(if (value === self) "(this Map)" else value.toString())
                }
            }
            13 -> {
                val self = captured as DualBuffer
                val flushedAt = p0 as Function1<Any?, Any?>
                // The argument function receives the captured object, not p0.
                flushedAt.invoke(self)
                return Unit
            }
            14 -> {
                val self = captured as MultiCaseLambda
                // A node that is not a ContextMenuNode, including null, throws
                // IllegalStateException. A match passes the node's menu data to the captured
                // lambda and returns true.
                val node = p0 as TraversableNode?
                return if (node is ContextMenuNode) {
                    self.invoke(node.menuData)
                    true
                } else {
                    error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
            }
            15 -> {
                val self = captured as ArticleAttachmentCarouselAdapter
                val item = p0 as ArticleAttachmentItem
                // The callback is read once, so the null check and the call see the same value. A
                // null callback makes the tap a no-op.
                val callback = self.itemCallback
                if (callback != null) {
                    callback(item)
                }
                return Unit
            }
            16 -> {
                val taskSession = captured as JobHolder
                // The throwable is unused, and the holder is completed either way.
                val it = p0 as Throwable?
                taskSession.complete()
                return Unit
            }
            17 -> {
                val taskSession = captured as CompletableTask
                val cause = p0 as Throwable?
                val logger = ClientLogging.logger
                if (cause != null) {
                    logger.log("Cancelling request because engine Job failed with error: $cause")
                    taskSession.cancel(Cancellations.create("Engine failed", cause))
                } else {
                    logger.log("Cancelling request because engine Job completed")
                    taskSession.complete()
                }
                return Unit
            }
            18 -> {
                val compositeDisposable = captured as Disposable
                val it = p0 as Throwable?
                compositeDisposable.dispose()
                return Unit
            }
            19 -> {
                val taskSession = captured as TaskSession
                val cause = p0 as Throwable?
                val heldJob = taskSession.job as CompletableTask
                if (cause == null) {
                    heldJob.complete()
                } else {
                    heldJob.completeWithState(FailedCompletion(cause, false))
                }
                return Unit
            }
            20 -> {
                val entry: kotlinx.coroutines.d_2 = captured as ResumableTask
                // The throwable is unused, and d is called with null in every case.
                val it = p0 as Throwable?
                entry.d(null)
                return Unit
            }
            21 -> {
                // Worked example: with the list [a, b] and a match whose group 1 is "2", the
                // result is b. A group of "0" or one above the list size throws
                // IndexOutOfBoundsException, and a non-numeric group throws NumberFormatException.
                val transformable = captured as List<*>
                val match = p0 as MatchResult
                // Group 1 holds a one-based index into the captured list.
                return transformable[match.groupValues[1].toInt() - 1] as CharSequence
            }
            22 -> {
                val theme = captured as MessagingTheme
                val parentView = p0 as TypingIndicatorRendering
                return TypingIndicatorContainerAdapterDelegate.ViewHolder.b(
                    theme,
                    parentView,
                )
            }
            23 -> {
                val instance = captured as MultiCaseHolder
                // The argument is cast to TextInput before it is handed to update, and nothing is
                // returned from it.
                instance.update(p0 as TextInput)
                return Unit
            }
            24 -> {
                val editableText = captured as SelectionHandler
                val request = p0 as PointerChange
                // Inside with(editableText), selectionState and updateSelection resolve on the
                // captured handler.
                with(editableText) {
                    val editCommand = request.position
                    val state = this.selectionState as androidx.compose.foundation.text.selection.f_2
                    // The selection is updated only when l() is true, the text is non-empty, and
                    // both state.d and its layout result are non-null. Otherwise nothing changes
                    // and the pointer change stays unconsumed.
                    val shouldNotifyInputService =
                        state.l() && state.o().content.text.isNotEmpty() && state.d != null &&
                                state.d?.layoutResult() != null
                    if (shouldNotifyInputService) {
                        updateSelection(
                            state.o(),
                            editCommand,
                            false,
                            SelectionReason.DEFAULT
                        )
                    }
                    // This Boolean is the result of the with block. It feeds also, which consumes
                    // the pointer change only when the selection was updated.
                    shouldNotifyInputService
                }.also {
                    if (it) {
                        request.consume()
                    }
                }
                return Unit
            }
            25 -> {
                val self = captured as SerializerDescriptor
                val builder = p0 as DescriptorBuilder
                // The elvis falls back to an empty list when the serializer, its descriptor or its
                // annotations are null, so a non-null list is always assigned.
                val annotations = self.serializer?.getDescriptor()?.getAnnotations() ?: emptyList()
                builder.annotations = annotations
                return Unit
            }
            26 -> {
                val self = captured as PolymorphicTypeSerializer
                val builder = p0 as DescriptorBuilder
                // The descriptor gets two elements in fixed order: a string element named type,
                // then a value element. The value element's serial name embeds the base class's
                // simple name, so a base class Shape gives
                // kotlinx.serialization.Polymorphic<Shape>.
                DescriptorBuilder.addElement(builder, "type", StringSerializer.descriptor)
                val tag = "kotlinx.serialization.Polymorphic<" + self.baseClass.simpleName() + ">"
                DescriptorBuilder.addElement(
                    builder,
                    "value",
                    DescriptorFactory.create(
                        tag,
                        DescriptorKinds.valueKind,
                        arrayOf<TypeDescriptor>()
                    )
                )
                // The serializer's own annotations replace whatever the builder held, and this
                // happens after both elements are added.
                val annotations = self.annotations
                builder.annotations = annotations
                return Unit
            }
            27 -> {
                val numberFormat = captured as NumberFormat
                val monthCount = p0 as MatchResult
                // The number format and the month match are passed straight to the formatter, and
                // its result is returned.
                return DateKtxKt.a(
                    numberFormat,
                    monthCount,
                )
            }
            else -> {
                // Any kind not matched above lands here, so an unexpected kind casts captured to
                // Gender and throws if it holds something else.
                val gender = captured as Gender
                val info = p0 as UserProfile
                return UserJavascriptInterfaceBase.g(gender, info)
            }
        }
    }
}
