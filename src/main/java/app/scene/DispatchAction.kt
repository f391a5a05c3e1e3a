/*
 * Bundles many unrelated small actions into one function object. The constructor captures three
 * untyped values and a kind, and invoke casts those values to the types that kind expects and runs
 * the matching branch. Branches share nothing between calls except the captured values. They range
 * from repeating a callback and recording work progress inside a database transaction, through
 * hashing request parts and measuring a text's height, to unregistering a network callback. Any
 * kind not listed, including negative ones, falls through to the last branch.
 */
package app.scene

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.work.WorkInfo
import androidx.work.j_2
import androidx.work.v_2
import app.collection.BoundedCache
import app.events.EventPayload
import app.math.Ranges
import app.messaging.AttachmentCallback
import app.navigation.SceneState
import app.network.ConstraintNetworkCallback
import app.request.RequestDescriptor
import app.style.StyleDefaults
import app.support.ContextLinks
import app.support.KeyHashing
import app.tasks.TaskAction
import app.text.AnnotatedRange
import app.text.AnnotatedText
import app.text.MultiParagraph
import app.text.TextLayoutCacheKey
import app.text.TextLayoutInput
import app.text.TextLayoutResult
import app.text.TextMeasurer
import app.text.TextStyle
import app.text.TextStyleResolver
import app.unit.Constraints
import app.unit.ConstraintsBuilder
import app.unit.ConstraintsFactory
import app.work.ProgressUpdater
import app.core2.f4_2
import app.core2.g8_2
import app.core2.n_2
import app.core2.o3_2
import app.core2.r2_2
import com.braze.ui.banners.BannerView
import com.google.firebase.messaging.w_2
import com.uxcam.internals.mj
import com.uxcam.internals.ns_2
import storage.room.WorkProgress
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import org.json.JSONObject
import zendesk.messaging.android.internal.AttachmentIntentsLauncher
import zendesk.messaging.android.internal.conversationscreen.delegates.FileMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.model.MessageLogEntry

/**
 * Runs one of several actions chosen by [kind] on the three captured values.
 */
class DispatchAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * The order is swapped on the way in: the queue becomes first and the list second, with kind
     * 7. That branch hands them back as n_2.a(list, queue, set).
     */
    constructor(list: List<*>, queue: ArrayList<*>, set: Set<*>) : this(queue, list, set, 7)

    /**
     * A captured value whose type does not match what its kind expects fails with a
     * ClassCastException at the first cast of that branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val list = first as ArrayList<*>
                val scene = second as SceneState
                // The repeat count is list.size minus scene.entries().size, so a list of 5 against
                // 3 entries gives two calls. When the list is not longer, repeat runs zero times.
                val action = third as () -> Any?
                // Runs the action once for every item beyond the scene's own entries.
                repeat(list.size - scene.entries().size) {
                    action()
                }
                return Unit
            }
            1 -> return BannerView.g(first as String, second as String, third as String)
            2 -> {
                val updater = first as ProgressUpdater
                val id = second as UUID
                val progress = third as j_2
                // The UUID's string form is the id used both to look up the work spec and to key
                // the stored progress.
                val workSpecId = id.toString()
                val logger = v_2.e()
                val tag = ProgressUpdater.TAG
                logger.a(tag, "Updating progress for $id ($progress)")
                val database = updater.workDatabase
                // The lookup and the write share one transaction. setTransactionSuccessful is
                // reached only when nothing was thrown, and endTransaction in finally closes the
                // transaction on every path, including when the error is rethrown.
                database.beginTransaction()
                try {
                    // A missing work spec throws here, and the catch below logs that error and
                    // rethrows it.
                    val workSpec = database.x().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException(
                            "Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                        )
                    // Progress is written only for work in the RUNNING state; any other state just
                    // logs a message and leaves stored progress unchanged.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        val workProgress = WorkProgress(workSpecId, progress)
                        val progressDao = database.w()
                        androidx.room.util.a_2.c(progressDao.database, false, true, TaskAction(7, progressDao, workProgress))
                    } else {
                        v_2.e().h(
                            tag,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state."
                        )
                    }
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    v_2.e().d(tag, "Error updating Worker progress", e)
                    throw e
                } finally {
                    database.endTransaction()
                }
                // Returns null whether the progress was stored or ignored.
                return null
            }
            3 -> {
                // The parts are combined by multiplying their hash codes as a Long and printing
                // the product in hex. For example, hash codes 2, 3 and 5 give 30, returned as
                // "1e". A zero hash code makes the result "0", and large products wrap around
                // under Long arithmetic.
                val parts = arrayOf(first as RequestDescriptor, second as Map<*, *>, third as JSONObject)
                KeyHashing.tag
                var product = 1L
                for (part in parts) {
                    product *= part.hashCode().toLong()
                }
                return java.lang.Long.toHexString(product)
            }
            4 -> {
                val configuration = first as o3_2
                val primaryKey = second as String
                // Only builds the message text; third is the default value named in it, and
                // nothing is logged here.
                return "Unable to find the xml $configuration configuration value with primary key '$primaryKey'. Using default value '$third'."
            }
            5 -> return (first as mj).a(second as String, third as ns_2)
            6 -> return g8_2.a(first as g8_2, second as Class<*>, third)
            7 -> return n_2.a(second as List<*>, first as ArrayList<*>, third as Set<*>)
            8 -> return r2_2.a(first as r2_2, second as EventPayload, third as String)
            9 -> return r2_2.a(first as r2_2, second as f4_2, third as String)
            // Passes the range's item through second, feeds that result to first and discards it,
            // then returns true.
            10 -> {
                (first as (Any?) -> Any?).invoke((second as (Any?) -> Any?).invoke((third as AnnotatedRange).item))
                return true
            }
            11 -> return AttachmentIntentsLauncher.b(
                first as AttachmentIntentsLauncher,
                second as Intent,
                third as (Any?) -> Any?,
            )
            12 -> {
                // Lays out the text with the style adjusted through copyOf and
                // StyleDefaults.apply, and returns the height part of the resulting packed size.
                val measurer = first as TextMeasurer
                val text = second as String
                val style = third as TextStyle
                val layoutStyle = StyleDefaults.apply(
                    TextStyle.copyOf(style, 0L, 0L, null, null, 0L, null, 3, 0L, null, null, 16744447)
                )
                val constraints = ConstraintsFactory.create(0, 0, 15)
                val layoutDirection = measurer.layoutDirection
                val density = measurer.density
                val fontResolver = measurer.fontResolver
                val annotatedText = AnnotatedText(text)
                val placeholders = emptyList<Any>()
                val cache = measurer.cache
                // The input also forms the cache key, so any change in text, style, density,
                // layout direction, font resolver or constraints misses the cache.
                val input = TextLayoutInput(
                    annotatedText, layoutStyle, placeholders, Int.MAX_VALUE, true, 1,
                    density, layoutDirection, fontResolver, constraints,
                )
                // Reuses a cached layout unless its fonts have gone stale.
                var cached: TextLayoutResult? = null
                if (cache != null) {
                    val key = TextLayoutCacheKey(input)
                    // With a bounded cache in a, lookups go through it. Otherwise the cache holds
                    // a single entry, key in b and result in c, which matches only an equal key.
                    val boundedCache = cache.a as BoundedCache?
                    val found: TextLayoutResult? = if (boundedCache != null) {
                        boundedCache.get(key) as TextLayoutResult?
                    } else if (cache.b as TextLayoutCacheKey? == key) {
                        cache.c as TextLayoutResult?
                    } else {
                        null
                    }
                    // A found result whose intrinsics report b() as true is dropped, and the text
                    // is measured again.
                    if (found != null && !found.multiParagraph.intrinsics.b()) {
                        cached = found
                    }
                }
                val result: TextLayoutResult
                if (cached != null) {
                    val paragraph = cached.multiParagraph
                    // For a reused paragraph only the size is recomputed. Width and height are
                    // rounded up, packed width-high and height-low, then constrained; for example,
                    // 99.2 by 39.5 packs as 100 and 40.
                    val size = ConstraintsFactory.constrain(
                        constraints,
                        (ceil(paragraph.width).toInt().toLong() shl 32) or
                            (ceil(paragraph.height).toInt().toLong() and 0xffffffffL),
                    )
                    result = TextLayoutResult(input, paragraph, size)
                } else {
                    val resolvedStyle = TextStyleResolver.resolve(layoutStyle, layoutDirection)
                    val intrinsics = w_2(annotatedText, resolvedStyle, placeholders, density, fontResolver)
                    val minWidth = Constraints.minWidth(constraints)
                    // An unbounded maximum width is treated as Int.MAX_VALUE.
                    val maxWidth = if (Constraints.hasBoundedWidth(constraints)) {
                        Constraints.maxWidth(constraints)
                    } else {
                        Int.MAX_VALUE
                    }
                    // When the bounds differ, the intrinsic width is rounded up and clamped, so
                    // 120.3 within 0..100 becomes 100. When the bounds are equal, the paragraph
                    // takes that fixed width.
                    val width = if (minWidth != maxWidth) {
                        Ranges.coerceIn(ceil(intrinsics.f()).toInt(), minWidth, maxWidth)
                    } else {
                        maxWidth
                    }
                    val maxHeight = Constraints.maxHeight(constraints)
                    val paragraphConstraints = ConstraintsBuilder.build(0, width, 0, maxHeight)
                    val paragraph = MultiParagraph(intrinsics, paragraphConstraints, Int.MAX_VALUE, 1)
                    val paragraphWidth = ceil(paragraph.width).toInt()
                    // Packs the same way as the cached path, with width in the high and height in
                    // the low 32 bits.
                    val size = ConstraintsFactory.constrain(
                        constraints,
                        (ceil(paragraph.height).toInt().toLong() and 0xffffffffL) or (paragraphWidth.toLong() shl 32),
                    )
                    result = TextLayoutResult(input, paragraph, size)
                    // The fresh result goes into the bounded cache, or replaces the single entry
                    // in b and c, so the next equal input can reuse it.
                    if (cache != null) {
                        val boundedCache = cache.a as BoundedCache?
                        if (boundedCache != null) {
                            boundedCache.put(TextLayoutCacheKey(input), result)
                        } else {
                            cache.b = TextLayoutCacheKey(input)
                            cache.c = result
                        }
                    }
                }
                // The low 32 bits of the packed size hold the height.
                return (result.size and 0xffffffffL).toInt()
            }
            13 -> return FileMessageContainerAdapterDelegate.ViewHolder.c(
                first as MessageLogEntry.FileMessageContainer,
                second as (Any?) -> Any?,
                third as AttachmentCallback,
            )
            14 -> return ContextLinks.open(first as Context, second as String, third as String)
            else -> {
                // The callback is unregistered only when the flag says it was registered, since
                // unregisterNetworkCallback rejects a callback the manager does not hold.
                val registered = first as Ref.BooleanRef
                val manager = second as ConnectivityManager
                val callback = third as ConstraintNetworkCallback
                if (registered.element) {
                    v_2.e().a(
                        androidx.work.impl.constraints.b_2.a,
                        "NetworkRequestConstraintController unregister callback"
                    )
                    manager.unregisterNetworkCallback(callback)
                }
                return Unit
            }
        }
    }
}
