/*
 * A single function object whose kind, fixed at construction, picks one small conversion of its
 * argument. The conversions are: identity, unwrapping, serializer lookup and wrapping, file and
 * XML filtering, packing or unpacking two floats in one Long, logging with a Unit result, or
 * forwarding to static helpers. Each branch first casts the argument to the type it expects, so an
 * argument of the wrong type throws ClassCastException before any work is done.
 */
package app.telemetry3

import animation.AnimationDefaults
import app.messages.Message2
import app.messages.MessageAction
import carousel.CarouselEvent
import encoding.Base64Holder
import java.io.File
import kotlin.jvm.functions.Function1
import listutil.ListHelpers
import logging.ComposerLogger
import org.w3c.dom.Node
import serializerlookup.KClassSerializer
import serializers.CollectionSerializer
import serialwrappers.SerializerExtensions
import app.dispatch2.StringReplaceUtils
import typechecks.TypeChecks
import units.PackedOffset
import vectors.Vector2D
import xml.XmlNodeElement
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogRendering
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.messaging.android.internal.conversationscreen.messagelog.a
import zendesk.messaging.android.internal.conversationscreen.messagelog.b
import zendesk.messaging.android.internal.conversationscreen.messagelog.c
import zendesk.messaging.android.internal.conversationscreen.messagelog.e
import zendesk.messaging.android.internal.conversationscreen.messagelog.h
import zendesk.messaging.android.internal.conversationscreen.messagelog.j
import zendesk.ui.android.common.buttonbanner.ButtonBannerView
import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderState
import zendesk.ui.android.conversation.avatar.AvatarImageView

// Several small conversions in one function, chosen by kind.
class ValueMapper(
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Only kind 9 uses this flag; it starts true and is cleared for directories and excluded
        // names.
        var result = true
        when (kind) {
            // Kinds 0, 1 and 27 return the argument unchanged.
            0 -> {
                return p1
            }
            1 -> {
                return p1
            }
            2 -> {
                // Kind 2 throws for every input once the cast to ByteArray has passed.
                val byteArray = p1 as ByteArray
                throw IllegalStateException("Android platform doesn't support SVG format.")
            }
            3 -> {
                val base64 = p1 as Base64Holder
                return base64.value
            }
            4 -> {
                // Kinds 4 and 5 use the list's single element as the element serializer and differ
                // only in the second CollectionSerializer argument.
                val serializer = ListHelpers.single(p1 as List<*>) as z30.a_2
                return CollectionSerializer(serializer, 0)
            }
            5 -> {
                val serializer = ListHelpers.single(p1 as List<*>) as z30.a_2
                return CollectionSerializer(serializer, 1)
            }
            // Kinds 6, 7 and 13 to 20 pass the cast argument to static helpers and return whatever
            // those helpers return.
            6 -> return ImageMessageContainerAdapterDelegate.ViewHolder.l(p1 as String)
            7 -> return ImageMessageContainerAdapterDelegate.ViewHolder.c(p1 as Message2)
            8 -> {
                p1 as ArticleHeaderState.ButtonName
                // Kinds 8 and 10 only log a message and return Unit.
                ComposerLogger.log("ArticleHeaderRendering", "onMenuItemClicked == null")
                return Unit
            }
            9 -> {
                val file = p1 as File
                // Kind 9 keeps only plain files: "cache.tmp" gives true, while a directory or
                // "excluded-from-cleanup_a.log" gives false.
                if (!file.isDirectory) {
                    val name = file.name
                    if (StringReplaceUtils.startsWith(name, "excluded-from-cleanup_", false)) {
                        result = false
                    }
                } else {
                    result = false
                }
                return result
            }
            10 -> {
                ComposerLogger.log("ArticleFeedbackBannerRendering", "FeedbackBannerOptionClicked == null")
                return Unit
            }
            11 -> {
                val entry = p1 as Map.Entry<*, *>
                // Joins key and value with a colon, so "id" with 5L gives "id:5". A null key gives
                // "null:5", because plus on a nullable String writes null.
                return entry.key as String? + ":" + (entry.value as Long)
            }
            12 -> {
                val element = p1 as XmlNodeElement
                val nodeName = (element.node as Node).nodeName
                // The result is true only when the wrapped DOM node's name is exactly item.
                return nodeName == "item"
            }
            13 -> return e(p1 as MessageAction)
            14 -> return a(p1 as Message2)
            15 -> return c(p1 as CarouselEvent)
            16 -> return j(p1 as String)
            17 -> return b(p1 as Boolean)
            18 -> return h(p1 as Message2)
            19 -> return MessageLogRendering.Builder.c(p1 as Boolean)
            20 -> return MessageLogView.t(p1 as MessageLogRendering)
            21 -> {
                // Kind 21 and the default branch return the argument unchanged.
                val moduleName = p1
                AvatarImageView.g
                return moduleName
            }
            22 -> {
                val bits = p1 as PackedOffset
                // The mask clears the sign bit of each half, so a sign-flipped NaN of that pattern
                // still counts as unspecified.
                val packedValue = bits.packedValue
                // 9205357640488583168 is 0x7FC000007FC00000: both halves NaN, the unspecified value.
                return if ((packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    // Unpacks the value the way kind 23 packs it, with the high 32 bits as x and
                    // the low 32 bits as y; 0x3F80000040000000 gives (1.0, 2.0).
                    val high = Float.fromBits((packedValue shr 32).toInt())
                    val low = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
                    Vector2D(high, low)
                } else {
                    AnimationDefaults.UNSPECIFIED_VECTOR
                }
            }
            23 -> {
                val offset = p1 as Vector2D
                val highBits = offset.x.toRawBits().toLong()
                val lowBits = offset.y.toRawBits().toLong()
                // The low half is masked because a negative float's bits sign-extend in toLong.
                // For example, y = -1.0f becomes 0xFFFFFFFFBF800000, which would overwrite x
                // without the mask.
                val packed = (highBits shl 32) or (lowBits and 0xFFFFFFFFL)
                return PackedOffset(packed)
            }
            24 -> {
                val kclass = p1 as p00.d_2
                // Uses the built-in serializer when one exists, otherwise a new z30.c_2 for
                // polymorphic classes, and otherwise null.
                val builtinSerializer = KClassSerializer.findSerializer(kclass)
                return if (builtinSerializer == null) {
                    if (TypeChecks.isPolymorphic(kclass)) {
                        z30.c_2(kclass)
                    } else {
                        null
                    }
                } else {
                    builtinSerializer
                }
            }
            25 -> {
                val kclass = p1 as p00.d_2
                // Kind 25 resolves the serializer the same way as kind 24, then wraps a found
                // serializer with SerializerExtensions.wrap and passes null through.
                val serializer = KClassSerializer.findSerializer(kclass)
                val resolved = if (serializer == null) {
                    if (TypeChecks.isPolymorphic(kclass)) z30.c_2(kclass) else null
                } else {
                    serializer
                }
                return if (resolved != null) SerializerExtensions.wrap(resolved) else null
            }
            26 -> {
                // A null argument throws NullPointerException here; otherwise the result is the
                // simple name of the argument's runtime class.
                val evaluator = p1!!
                return evaluator.javaClass.simpleName
            }
            27 -> {
                return p1
            }
            else -> {
                val buttonBannerView = p1
                ButtonBannerView.m
                return buttonBannerView
            }
        }
    }
}
