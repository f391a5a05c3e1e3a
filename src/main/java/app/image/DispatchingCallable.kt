/*
 * Runs one of many unrelated zero-argument actions on a single stored argument, picking the action
 * by an integer kind. Each branch casts arg to the type it needs and returns that branch's result.
 * Branches that only have side effects return Unit, so every branch yields a value of type Any?.
 * The branches cover image and GIF decoding, push notification helpers, conversation and article
 * views, scope teardown, serializer descriptors and response bodies. They share no state beyond
 * the argument they are handed.
 */
package app.image

import actions.RemoteActionHandler
import android.app.NotificationChannel
import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.Movie
import androidx.core.app.NotificationManagerCompat
import animation.MovieDecoder
import animation.MovieDrawable
import animation.animatedTransformationKey
import animation.animationEndKey
import animation.animationStartKey
import animation.repeatCountKey
import applog.LogWriter
import builders.buildSerialDescriptor
import callback.AnimationCallback
import coil.compose.AsyncImagePainter
import coil3.gif.PixelOpacity
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationActionUtils
import com.braze.push.BrazeNotificationStyleFactory
import com.braze.push.BrazeNotificationUtils
import com.braze.push.BrazePushReceiver
import com.braze.ui.BrazeWebViewClient
import app.client.ResponseContent
import definition.InstanceFactory
import descriptors.ContextDescriptor
import descriptors.SerialDescriptor
import descriptors.SerialKinds
import di.Scope
import elements.DescriptorBuilder
import events.EventStore
import imagemodel.asImage
import imagemodel.getExtra
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.Unit
import org.json.JSONException
import provider.ValueProvider
import push.PushAction
import push.PushPayload
import request.allowRgb565Key
import request.bitmapConfig
import request.bitmapConfigKey
import resource.ManagedResource
import serializers.PolymorphicTypeSerializer
import sources.wrapSource
import support.isHardware
import support.unexpectedElement
import textstyle.BrushSpan
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel
import zendesk.messaging.android.internal.conversationscreen.delegates.MessageLoadMoreAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerBottomSheetFragment
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentState.ArticleLoadingStatus
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView

/**
 * Both fields are fixed at construction, and kind must match the runtime type of arg. A mismatch
 * surfaces only as a ClassCastException when invoke runs.
 */
class DispatchingCallable(
    private val kind: Int,
    private val arg: Any?,
) : () -> Any? {
    /**
     * Kinds 0 to 22 have their own branch. Any other value, negative included, falls to the last
     * branch and casts arg to BrazeWebViewClient.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> coil3.decode.a_2.b(arg as coil3.decode.a_2)
            1 ->
                "Caught exception creating AttributionData Json. " +
                    (arg as JSONException)
            2 -> (arg as ValueProvider).provide()
            3 -> {
                (arg as ManagedResource).close()
                Unit
            }
            4 -> {
                RemoteActionHandler.handle(arg as RemoteAction)
                Unit
            }
            5 -> ConversationScreenCoordinator.c(arg as ConversationScreenViewModel)
            // Body kind 0 already holds a ByteReadChannel and is returned as is. Every other kind
            // is treated as an InputStream and adapted into a channel, so a body of the wrong type
            // fails with a ClassCastException.
            6 -> {
                val arg = arg as ResponseContent
                when (arg.kind) {
                    0 -> arg.body as ByteReadChannel
                    else -> (arg.body as InputStream).toByteReadChannel()
                }
            }
            7 -> {
                val span = arg as BrushSpan
                // Only a specified (non-NaN) and non-empty size yields a shader
                if (span.size.value.packedValue != 9205357640488583168L && !span.size.value.isEmpty()) {
                    // Otherwise null is returned, so callers must cope with a missing shader.
                    span.brush.createShader(span.size.value)
                } else {
                    null
                }
            }
            8 -> BrazeFirebaseMessagingService.Companion.h(arg as com.google.firebase.messaging.RemoteMessage)
            9 -> BrazeFirebaseMessagingService.Companion.a(arg as HashMap<String, String>)
            10 -> BrazeNotificationActionUtils.a(arg as PushAction)
            11 -> BrazeNotificationStyleFactory.Companion.d(arg as PushPayload)
            12 -> BrazeNotificationUtils.d0(arg as NotificationChannel)
            13 -> BrazePushReceiver.Companion.w(arg as NotificationManagerCompat)
            // The success path runs b.c and then j, and only when h is non-null. Otherwise the
            // view logs the failure, switches to the error view and reports FAILED through b.b, in
            // that order.
            14 ->
                with(arg as ArticleContentView) {
                    if (h != null) {
                        b.c.invoke()
                        j()
                    } else {
                        LogWriter.log("ArticleContentView", "Failed to render WebView")
                        showErrorView()
                        b.b.invoke(ArticleLoadingStatus.FAILED)
                    }
                    Unit
                }
            15 ->
                with(arg as MovieDecoder) {
                    val movie =
                        wrapSource(source, true).use { imageSource -> Movie.decodeStream(imageSource.source().inputStream()) }
                    // A null movie, or one with a zero or negative dimension, is rejected before
                    // any drawable is built.
                    if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        throw IllegalStateException("Failed to decode GIF.")
                    }
                    // RGB_565 is chosen only for opaque movies when the request allows it, and
                    // that check comes first. A hardware config is replaced by ARGB_8888, and any
                    // other case uses the requested bitmap config extra.
                    val config =
                        when {
                            movie.isOpaque() && options.getExtra(allowRgb565Key) -> Bitmap.Config.RGB_565
                            options.bitmapConfig.isHardware ->
                                Bitmap.Config.ARGB_8888
                            else -> options.getExtra(bitmapConfigKey)
                        }
                    val drawable = MovieDrawable(movie, config, options.scale)
                    // The value -2 leaves the drawable's repeat count untouched, and -1 or any
                    // non-negative count is applied. Example: -2 is skipped, -1 and 3 are set, and
                    // -5 throws IllegalArgumentException.
                    val repeatCount = options.getExtra(repeatCountKey)
                    if (repeatCount != -2) {
                        require(repeatCount >= -1) { "Invalid repeatCount: $repeatCount" }
                        drawable.repeatCount = repeatCount
                    }
                    val onStart = options.getExtra(animationStartKey)
                    val onEnd = options.getExtra(animationEndKey)
                    // A callback is registered only when at least one of the start or end
                    // listeners is set. The missing one is passed as null.
                    if (onStart != null || onEnd != null) {
                        drawable.callbacks.add(AnimationCallback(1, onStart, onEnd))
                    }
                    if (options.getExtra(animatedTransformationKey) != null) {
                        throw ClassCastException()
                    }

                    // Start without any transformation applied
                    drawable.transformation = null
                    drawable.pixelOpacity = PixelOpacity.UNCHANGED
                    drawable.transformed = false
                    drawable.invalidateSelf()
                    // The result is always reported as not sampled, whatever scale the drawable
                    // uses.
                    DecodeResult(drawable.asImage(), false)
                }
            16 -> MessageLoadMoreAdapterDelegate.ViewHolder.b(arg as MessageLoadMoreAdapterDelegate.ViewHolder)
            // Removal from registry.scopes happens only after the callbacks, source value and
            // parameter stack have been cleared and the scope has been marked closed.
            17 -> {
                val scope = arg as Scope
                val logger = scope.koin.logger
                val id = scope.id
                logger.debug("|- (-) Scope - id:'$id'")
                val callbacks = scope.callbacks
                // Callbacks have nothing to do when the scope closes
                for (callback in callbacks) {
                }
                callbacks.clear()
                scope.closed = true
                scope.sourceValue = null

                // Drop the parameters still held for this thread
                val parameterStack = scope.parameterStack
                // The stack holder and its current value may each be null, and in either case
                // nothing is cleared. The holder is nulled out afterwards regardless.
                if (parameterStack != null) {
                    parameterStack.get()?.clear()
                }
                scope.parameterStack = null
                val registry = scope.koin.scopeRegistry
                val instanceRegistry = registry.koin.instanceRegistry
                // toTypedArray takes a snapshot of the factories, so the concurrent map may change
                // while the array is scanned.
                val factories =
                    (instanceRegistry.instances as ConcurrentHashMap<String, InstanceFactory>).values.toTypedArray()
                val closing = ArrayList<InstanceFactory>()
                for (factory in factories) {
                }
                val iterator = closing.iterator()
                if (iterator.hasNext()) {
                    throw unexpectedElement(iterator)
                }

                // Unregister the scope last
                registry.scopes.remove(id)
                Unit
            }
            18 ->
                GuideArticleViewerBottomSheetFragment.H(arg as GuideArticleViewerBottomSheetFragment)
            19 -> {
                // Returns a message with the entry count. Example: a 12-entry map yields "Migrated
                // 12 events.".
                val eventDuplicationMap = (arg as EventStore).eventDuplicationMap()
                "Migration for event duplication map completed. Migrated ${eventDuplicationMap.size} events."
            }
            20 -> MessageLogView.k(arg as MessageLogView)
            21 -> {
                val serializer = arg as PolymorphicTypeSerializer
                // Builds an OPEN-kind descriptor named kotlinx.serialization.Polymorphic with no
                // type parameters, whose elements come from DescriptorBuilder. The descriptor is
                // then wrapped with the serializer's base class as context.
                val descriptor =
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic",
                        SerialKinds.OPEN,
                        arrayOf<SerialDescriptor>(),
                        DescriptorBuilder(26, serializer),
                    )
                ContextDescriptor(descriptor, serializer.baseClass)
            }
            22 -> (arg as AsyncImagePainter).u.value
            else -> BrazeWebViewClient.e(arg as BrazeWebViewClient)
        }
    }
}
