/*
 * Packs 30 unrelated one-argument functions into a single Function1: selectors 0 to 28, plus a
 * fallback for any other value. Each branch casts captured and the argument to the types it
 * expects, so a wrong pairing throws ClassCastException. Selectors 12 to 25 read an outcome's
 * result and append events to an EventCollector's events list. The other branches build header or
 * banner renderings, register a Context singleton in a dependency module, format a type projection
 * as text, or measure text width. Branches that work by side effect return Unit.
 */
package ui.mapping

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.webkit.WebView

import banner.ConnectionBannerRendering
import app.ui.connection.ConnectionBannerState
import banner.ConnectionStatusSource

import chatactions.ActionLists

import chatevents.ActionFailure
import chatevents.ActionReplyEvent
import chatevents.ActionSuccess
import chatevents.ActiveConversationEvent
import chatevents.ConversationChangedEvent
import chatevents.MessageEvent
import chatevents.MessageNotificationEvent

import chatmodel.CarouselMessageContent
import chatmodel.ChatConversation
import chatmodel.ChatMessageAction
import chatmodel.ChatUser
import chatmodel.FileMessageContent
import chatmodel.ReplyMessageAction
import chatmodel.TextMessageContent

import co.fentetia.m3.theme.pages.webpage.TalaWebViewUiModel

import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener

import definitions.DefinitionSpec

import di.ModuleSpec

import events.UiEvent

import graph.GraphContext
import graph.GraphIndex
import graph.GraphLink
import graph.GraphNode

import handlers.HostHandler

import header.HeaderAnimation
import header.HeaderRendering
import ui.components.HeaderState

import headerui.HeaderRenderer

import hosts.HostNode

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.t_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import lists.ListHolder

import menu.DismissOption
import menu.OptionMenu
import menu.ResetOption

import naming.TypeNames

import org.koin.core.definition.Kind

import outcomes.AccountEventFactory
import outcomes.AccountOutcome
import outcomes.ConnectionOutcome
import outcomes.ConversationChangeOutcome
import outcomes.ConversationCreateOutcome
import outcomes.ConversationFetchOutcome
import outcomes.ConversationListOutcome
import outcomes.ConversationLoadOutcome
import outcomes.ConversationOutcome
import outcomes.ConversationRefreshOutcome
import outcomes.ConversationUpdateOutcome
import outcomes.EventCollector
import outcomes.MessageOutcome
import outcomes.PushOutcome
import outcomes.SessionEventFactory
import outcomes.SessionOutcome
import outcomes.UserOutcome

import providers.ContextDefinition

import renderbuilders.StateBuilder

import resolvers.ServiceResolver

import scopes.ScopeRegistry

import screens.RenderingHost
import screens.RenderingUpdate

import services.ServiceBundle

import shared.BoundAction
import shared.BoundPairAction

import sinks.ValueSink

import stores.Snapshot

import textlayout.TextMeasureResult

import viewbuilders.BannerBuilder

import zendesk.ui.android.conversation.header.ConversationHeaderView

/**
 * Runs one of several mappings chosen by [selector], applied to [captured] and the invoke argument.
 */
class ScreenMapper(
    val selector: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Side-effect branches return this shared Unit value.
        val unit = Unit
        when (selector) {
            0 -> return DefaultBannerWebViewClientListener.Companion.b(captured as Bundle, p1 as String)
            1 -> {
                // Returns captured unchanged. The casts only enforce the argument types.
                captured as ListHolder
                p1 as List<*>
                return captured
            }
            2 -> {
                captured as RenderingHost
                p1 as RenderingUpdate
                // The update is only type-checked; the host's current rendering is returned.
                return captured.currentRendering
            }
            3 -> {
                captured as ConversationHeaderView
                p1 as OptionMenu
                // DismissOption invokes B and then calls s(captured, false). ResetOption calls r
                // with HeaderAnimation.DEFAULT. Any other OptionMenu subtype throws
                // NoWhenBranchMatchedException.
                when (p1) {
                    is DismissOption -> {
                        captured.B.invoke()
                        ConversationHeaderView.s(captured, false)
                    }
                    else -> {
                        if (p1 !is ResetOption) {
                            throw NoWhenBranchMatchedException()
                        }
                        ConversationHeaderView.r(captured, HeaderAnimation.DEFAULT)
                    }
                }
                return unit
            }
            4 -> {
                captured as Snapshot
                p1 as UiEvent
                return captured
            }
            5 -> {
                captured as HostNode
                p1 as GraphContext
                // Builds a new HostHandler on every call; nothing is cached.
                return HostHandler(5, captured)
            }
            6 -> {
                // Registers the captured context as a Koin singleton in the given module. An
                // Application is defined under the Application type, gains Context as a secondary
                // type, and gets an extra mapping so lookups by Context reach the same factory.
                // Any other Context is defined directly under Context with no extra mapping. In
                // both paths the factory is appended to eagerInstances when the module is
                // createdAtStart.
                val context = captured as Context
                val module = p1 as ModuleSpec
                val eagerInstances = module.eagerInstances
                val createdAtStart = module.createdAtStart
                if (context is Application) {
                    val int = ContextDefinition(context, 0)
                    val kind = Kind.Singleton
                    val rootQualifier = ScopeRegistry.rootQualifier
                    val instanceFactory = DefinitionSpec(rootQualifier, Application::class, null, int, kind, emptyList())
                    val factory = com.telrofen.camera.c_2.y(instanceFactory, module)
                    if (createdAtStart) {
                        eagerInstances.add(factory)
                    }
                    val qualifier = Context::class
                    // The plus operator builds a new list with Context appended and assigns it
                    // back to secondaryTypes.
                    instanceFactory.secondaryTypes = instanceFactory.secondaryTypes + qualifier
                    // The mapping key joins TypeNames' name for Context, "::" and the root
                    // qualifier's string form.
                    val typeQualifier = TypeNames.fullName(qualifier) + "::" + rootQualifier
                    module.mappings.put(typeQualifier, factory)
                } else {
                    val int = ContextDefinition(context, 1)
                    val securityChecks = Kind.Singleton
                    val instanceFactory = DefinitionSpec(ScopeRegistry.rootQualifier, Context::class, null, int, securityChecks, emptyList())
                    val factory = com.telrofen.camera.c_2.y(instanceFactory, module)
                    if (createdAtStart) {
                        eagerInstances.add(factory)
                    }
                }
                return unit
            }
            7 -> {
                captured as HeaderRenderer
                p1 as HeaderRendering
                // Copies the incoming rendering's callback and state into a builder. It then swaps
                // in the background and foreground colours from the renderer's config style,
                // leaving the other state fields to copyWith. The callback copied here is replaced
                // by BoundAction(4, captured) before the new HeaderRendering is built.
                val conversationListRendering = StateBuilder(26)
                conversationListRendering.callback = p1.callback
                val conversationListUiState = p1.state
                conversationListRendering.state = conversationListUiState
                val style = captured.config.style
                conversationListRendering.state = HeaderState.copyWith(
                    conversationListUiState,
                    null,
                    null,
                    null,
                    null,
                    null,
                    style.backgroundColor,
                    style.foregroundColor,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    16287,
                )
                conversationListRendering.callback =
                    BoundAction(4, captured)
                return HeaderRendering(conversationListRendering)
            }
            8 -> {
                captured as TalaWebViewUiModel
                p1 as WebView
                // Loads the model's url each time a WebView is passed in.
                p1.loadUrl(captured.url)
                return unit
            }
            9 -> {
                captured as t_2
                p1 as KTypeProjection
                // A null variance marks a star projection and renders as "*". Otherwise the type
                // text comes from a(true) when the type is a t_2 that returns non-null, falling
                // back to toString(). That text gets an "in " or "out " prefix, or none for
                // INVARIANT. Example: OUT with type text "String" gives "out String".
                val description = p1.variance
                val obj = p1.type
                return when {
                    description == null -> "*"
                    else -> {
                        val capturedDescribedObj = if (obj is t_2) {
                            obj.a(true)
                        } else {
                            null
                        } ?: obj.toString()
                        when (description) {
                            KVariance.INVARIANT -> capturedDescribedObj
                            KVariance.IN -> "in $capturedDescribedObj"
                            KVariance.OUT -> "out $capturedDescribedObj"
                        }
                    }
                }
            }
            10 -> {
                captured as GraphIndex
                p1 as GraphNode
                // Looks up the node's key in the captured index.
                return captured.index.lookup(p1.key)
            }
            11 -> {
                captured as GraphNode
                p1 as GraphLink
                // Uses equals, so a link matches any node equal to captured, not only the same
                // object.
                return p1.node == captured
            }
            12 -> {
                captured as ConversationListOutcome
                p1 as EventCollector
                // A success value must be a List, and a failure becomes an empty list. The event
                // built from that list is added before the optional ConversationChangedEvent, so
                // consumers see them in that order.
                val event = captured.result
                val mappedEvent = when (event) {
                    is ActionSuccess -> event.value as List<*>
                    is ActionFailure -> emptyList<Any?>()
                    else -> throw NoWhenBranchMatchedException()
                }
                p1.events.add(
                    BoundPairAction(19, mappedEvent, captured).invoke(),
                )
                val toolsWithFeedback = captured.conversation
                if (toolsWithFeedback != null) {
                    p1.events.add(ConversationChangedEvent(toolsWithFeedback))
                }
                return unit
            }
            13 -> {
                captured as ConversationOutcome
                p1 as EventCollector
                val result = captured.result
                // Success adds an ActiveConversationEvent for the returned conversation. Failure
                // adds the event built by BoundAction(8, captured).
                when (result) {
                    is ActionSuccess -> p1.events.add(ActiveConversationEvent(result.value as ChatConversation))
                    is ActionFailure -> p1.events.add(BoundAction(8, captured).invoke())
                    else -> throw NoWhenBranchMatchedException()
                }
                return unit
            }
            14 -> {
                captured as ConversationRefreshOutcome
                p1 as EventCollector
                val event = captured.result
                // Only a success adds an event; any other result leaves the collector unchanged.
                if (event is ActionSuccess) {
                    p1.events.add(ConversationChangedEvent(event.value as ChatConversation))
                }
                return unit
            }
            15 -> {
                captured as ConversationUpdateOutcome
                p1 as EventCollector
                // This event is added whatever the result. The conversation-changed event follows
                // only when a conversation is present.
                p1.events.add(
                    BoundAction(12, captured).invoke(),
                )
                val toolsWithFeedback = captured.conversation
                if (toolsWithFeedback != null) {
                    p1.events.add(ConversationChangedEvent(toolsWithFeedback))
                }
                return unit
            }
            16 -> {
                captured as UserOutcome
                p1 as EventCollector
                val event = captured.result
                if (event is ActionSuccess) {
                    val change = event.value as ChatUser
                    // The single conversation becomes active only when the user has exactly one.
                    // With zero or with two or more, nothing is added.
                    if (change.conversations.size == 1) {
                        p1.events.add(ActiveConversationEvent(change.conversations.first() as ChatConversation))
                    }
                }
                return unit
            }
            17 -> {
                captured as SessionOutcome
                p1 as EventCollector
                val result = captured.result
                // Both paths pass the result itself to SessionEventFactory, with 0 for success and
                // 1 for failure.
                when (result) {
                    is ActionSuccess -> p1.events.add(SessionEventFactory(result, 0).invoke())
                    is ActionFailure -> p1.events.add(SessionEventFactory(result, 1).invoke())
                    else -> throw NoWhenBranchMatchedException()
                }
                return unit
            }
            18 -> {
                captured as MessageOutcome
                val conversation = captured.message
                val subscriptionNumber = captured.conversationId
                p1 as EventCollector
                // Here conversation holds the outcome's message, and subscriptionNumber holds its
                // conversationId. Events are added in a fixed order: the notification only when
                // notify is set, then the message event, then the conversation change, then an
                // optional reply event.
                if (captured.notify) {
                    p1.events.add(MessageNotificationEvent(conversation, subscriptionNumber))
                }
                p1.events.add(MessageEvent(conversation, subscriptionNumber))
                p1.events.add(ConversationChangedEvent(captured.conversation))
                val subscription = conversation.content
                var command: ChatMessageAction? = null
                // Text and file content take the reply action found by
                // ActionLists.findReplyAction, or null when they have no actions. Carousel content
                // scans every item's actions and keeps the last selected ReplyMessageAction.
                // Example: two items that each have a selected reply yield the second item's
                // reply. Any other content yields null, and the whole result is cast to
                // ReplyMessageAction?.
                val resultSubscription = when (subscription) {
                    is TextMessageContent -> {
                        subscription.actions?.let {
                            ActionLists.findReplyAction(it)
                        }
                    }
                    is FileMessageContent -> {
                        subscription.actions?.let {
                            ActionLists.findReplyAction(it)
                        }
                    }
                    is CarouselMessageContent -> {
                        subscription.items.forEach { group ->
                            group.actions.forEach { subscriptionItem ->
                                if (subscriptionItem is ReplyMessageAction) {
                                    if (subscriptionItem.selected) {
                                        command = subscriptionItem
                                    }
                                }
                            }
                        }
                        command
                    }
                    else -> null
                } as ReplyMessageAction?
                if (resultSubscription != null) {
                    // Adds a reply event built from the found action's payload, size and
                    // sourceType, plus the conversation id.
                    p1.events.add(
                        ActionReplyEvent(
                            resultSubscription.payload,
                            resultSubscription.size,
                            subscriptionNumber,
                            resultSubscription.sourceType,
                        ),
                    )
                }
                return unit
            }
            19 -> {
                captured as ConversationChangeOutcome
                p1 as EventCollector
                val conversation = captured.conversation
                // Nothing is added when the outcome carries no conversation.
                if (conversation != null) {
                    p1.events.add(ConversationChangedEvent(conversation))
                }
                return unit
            }
            20 -> {
                captured as AccountOutcome
                p1 as EventCollector
                val result = captured.result
                // Unlike selector 17, the factory receives the whole outcome rather than its
                // result, with 0 for success and 1 for failure.
                when (result) {
                    is ActionSuccess -> p1.events.add(AccountEventFactory(captured, 0).invoke())
                    is ActionFailure -> p1.events.add(AccountEventFactory(captured, 1).invoke())
                    else -> throw NoWhenBranchMatchedException()
                }
                return unit
            }
            21 -> {
                captured as PushOutcome
                p1 as EventCollector
                // Only a failure produces an event; a success adds nothing.
                if (captured.result is ActionFailure) {
                    p1.events.add(
                        BoundAction(13, captured).invoke(),
                    )
                }
                return unit
            }
            22 -> {
                captured as ConversationCreateOutcome
                p1 as EventCollector
                val conversation = captured.result
                // The success or failure result, not the outcome, goes to BoundAction 10 or 11
                // respectively.
                when (conversation) {
                    is ActionSuccess -> p1.events.add(BoundAction(10, conversation).invoke())
                    is ActionFailure -> p1.events.add(BoundAction(11, conversation).invoke())
                    else -> throw NoWhenBranchMatchedException()
                }
                return unit
            }
            23 -> {
                captured as ConversationFetchOutcome
                p1 as EventCollector
                val event = captured.result
                if (event is ActionSuccess) {
                    p1.events.add(ConversationChangedEvent(event.value as ChatConversation))
                }
                return unit
            }
            24 -> {
                captured as ConnectionOutcome
                p1 as EventCollector
                // Exactly one event is added per call, regardless of the connection result.
                p1.events.add(
                    BoundAction(9, captured).invoke(),
                )
                return unit
            }
            25 -> {
                captured as ConversationLoadOutcome
                p1 as EventCollector
                val event = captured.result
                // A failed load adds no event.
                if (event is ActionSuccess) {
                    p1.events.add(ConversationChangedEvent(event.value as ChatConversation))
                }
                return unit
            }
            26 -> {
                captured as ConnectionStatusSource
                p1 as ConnectionBannerRendering
                // Starts from the incoming banner's action and state and sets the callback to the
                // source's retry listener. It then rebuilds the state with the source's current
                // connection state, keeping all four colours. The incoming state must be a
                // ConnectionBannerState, or the cast throws.
                val bannerBuilder = BannerBuilder(7)
                bannerBuilder.action = p1.action
                bannerBuilder.state = p1.state
                bannerBuilder.callback = captured.retryListener()
                val bannerState = bannerBuilder.state as ConnectionBannerState
                val connectionState = captured.connectionState()
                bannerBuilder.state = ConnectionBannerState(
                    connectionState,
                    bannerState.backgroundColor,
                    bannerState.textColor,
                    bannerState.retryColor,
                    bannerState.iconColor,
                )
                return ConnectionBannerRendering(bannerBuilder)
            }
            27 -> {
                captured as ValueSink
                // Forwards the argument unchanged to the sink.
                captured.accept(p1)
                return unit
            }
            28 -> {
                // The argument must be an Int. It is passed to ServiceResolver with the bundle's
                // services, and only the result field is returned.
                p1 as Int
                val amigngoCubits = captured as ServiceBundle
                val apiAppService = amigngoCubits.apiAppService
                val platformUtils = amigngoCubits.platformUtils
                val googleUtils = amigngoCubits.googleUtils
                return ServiceResolver.resolve(apiAppService, p1, platformUtils, googleUtils).result
            }
            else -> {
                // Used for every selector outside 0 to 28. It stores the widest line width,
                // computed as lineRight minus lineLeft over all paragraph lines, in the FloatRef.
                // A paragraph with no lines throws NoSuchElementException before anything is
                // stored. Example: widths 10 and 14.5 store 14.5.
                captured as Ref.FloatRef
                p1 as TextMeasureResult
                val paragraph = p1.paragraph
                val lineIndices = (0 until paragraph.lineCount).iterator()
                if (!lineIndices.hasNext()) {
                    throw NoSuchElementException()
                }
                val firstLine = lineIndices.nextInt()
                var max = p1.lineRight(firstLine) - p1.lineLeft(firstLine)
                while (lineIndices.hasNext()) {
                    val line = lineIndices.nextInt()
                    max = Math.max(max, p1.lineRight(line) - p1.lineLeft(line))
                }
                captured.element = max
                return unit
            }
        }
    }
}
