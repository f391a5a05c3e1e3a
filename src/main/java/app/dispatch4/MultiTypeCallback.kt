/*
 * Routes calls from many listener and callback interfaces to one target object, with the integer
 * kind picking the branch inside overrides shared by several uses. Each override casts target to
 * the type that branch needs, so a target of the wrong type throws ClassCastException when the
 * method runs. The branches cover camera image handling, purging stale transport events, attaching
 * completers to futures, pushing window insets to consumers, scope callbacks, inserting IME
 * content into an edit text and building a breadcrumb cache queue. The only state kept is kind and
 * target, both fixed at construction.
 */
package app.dispatch4

import adapters.GitHubActivity
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.c4_2
import app.adapter.TaggedHolder
import app.dispatch6.DispatchAdapter
import app.eventstore.EventDatabase
import app.eventstore.EventStore
import app.lambda.ConfigHolder
import app.task.SurfaceState
import callbacks.Supplier2
import camera.CameraRegistry
import camera.ImageAvailableListener
import camera.ImageSource
import camera.MutableTags
import camera.SessionBuilder
import co.fentetia.atlas.cashout.CallbackDispatcher
import co.fentetia.common.utilities.webview.FilePickerWebChromeClient
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.telrofen.welcome_sdk.results.SignatureFormResult
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormContract
import com.uxcam.internals.jt_2
import com.uxcam.internals.ju_2
import com.uxcam.internals.nh_2
import com.uxcam.internals.qw_2
import com.uxcam.internals.s0_2
import com.uxcam.internals.us_2
import content.CommitContentInfo
import fetch.DataFetcher
import functions.Transform
import futures.CompleterResolver
import graphics.InsetBox
import input.ContentInfoSource
import insets.InsetsConsumer
import insets.InsetsDispatcher
import io.sentry.SentryLevel
import io.sentry.a4_2
import io.sentry.d4_2
import io.sentry.f4_2
import io.sentry.g2_2
import io.sentry.k0_2
import io.sentry.k2_2
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import reactive.Consumer2
import results.ResultCallback
import surface.ClosableResource
import surface.SettableSurface
import sync.GuardedSection
import tasks.IndexedRunnable
import text.StringsHelper
import threading.ThreadChecks
import transport.TransportKey
import ui.scroll.CompatContentBuilder
import ui.scroll.ContentBuilder
import ui.scroll.InsetsListener
import ui.scroll.InsetsSnapshot
import ui.scroll.PlatformContentBuilder
import ui.scroll.ViewContentHelper
import video.StreamUpdateCallback
import zendesk.messaging.android.internal.permissions.RuntimePermissionLauncher

// One callback object for many listener interfaces; kind selects the behaviour, target is the object acted on.
class MultiTypeCallback(
    val kind: Int,
    val target: Any,
) :
    ImageAvailableListener,
    CompleterResolver,
    ResultCallback,
    Consumer2,
    InsetsListener,
    ju_2,
    jt_2,
    nh_2,
    androidx.fragment.app.v1_2,
    f4_2,
    k2_2,
    io.sentry.util.b_2,
    g2_2,
    Transform,
    GuardedSection {

    /**
     * Sets kind 1, which selects the SessionBuilder branch of attachCompleter; holder becomes the
     * target.
     */
    constructor(source: androidx.camera.video.i_2, holder: SessionBuilder) : this(1, holder)

    /**
     * Sets kind 9 and keeps the supplier as a Lambda; h later casts it back to Supplier2 and
     * invokes it.
     */
    constructor(supplier: Supplier2<*>) : this(9, supplier as Lambda<*>)

    override fun onImageAvailable(imageProxy: ImageSource) {
        when (kind) {
            0 -> {
                val holder = this.target as ImageQueueTracker
                // The pending count is raised under the holder's lock, and handleImage runs only
                // after the lock is released.
                synchronized(holder.lock) {
                    holder.pendingCount++
                }
                holder.handleImage(imageProxy)
            }

            else -> {
                // Every kind other than 0 expects a TaggedHolder target and takes out the latest
                // image only to close it.
                this.target as TaggedHolder
                // An IllegalStateException during acquisition is swallowed, so this callback never
                // passes it on.
                try {
                    val image = imageProxy.acquireLatestImage()
                    if (image != null) {
                        // The discard path checks for the main thread before logging and closing.
                        ThreadChecks.checkMainThread()
                        CameraLog.log(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: $image",
                        )
                        image.close()
                    }
                } catch (_: IllegalStateException) {}
            }
        }
    }

    override fun execute(): Any? {
        when (kind) {
            // Kind 25 drops events older than maxAgeMs. For example, a clock time of 10000 with a
            // maxAgeMs of 3000 gives a threshold of 7000, so rows with timestamp_ms below 7000 are
            // counted per transport and then deleted.
            25 -> {
                val holder = (this.target as EventStore) as EventDatabase
                val threshold = holder.clock.getTime() - holder.config.maxAgeMs
                val db = holder.getDatabase()
                // Counting and deleting run in one transaction, so the dropped counts match the
                // rows removed. If an exception skips setTransactionSuccessful, endTransaction in
                // finally leaves nothing committed.
                db.beginTransaction()
                try {
                    val whereArgs = arrayOf(threshold.toString())
                    db.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            whereArgs,
                        )
                        .use { cursor ->
                            while (cursor.moveToNext()) {
                                // Records one drop entry per transport name, carrying that
                                // transport's row count.
                                holder.recordLogEventDropped(
                                    cursor.getInt(0),
                                    LogEventDropped.Reason.MESSAGE_TOO_OLD,
                                    cursor.getString(1),
                                )
                            }
                        }

                    val deletedRows = db.delete("events", "timestamp_ms < ?", whereArgs)
                    db.setTransactionSuccessful()
                    // The finally block still runs endTransaction before the deleted-row count is
                    // returned.
                    return deletedRows
                } finally {
                    db.endTransaction()
                }
            }

            else -> {
                // Other kinds read the keys returned by inTransaction on the backend and call J on
                // each key with arguments 1 and false, then return null.
                val holder = this.target as com.google.firebase.messaging.v_2
                val backend = holder.b
                for (contextKey in (backend as EventStore as EventDatabase).inTransaction(DispatchAdapter(18)) as Iterable<*>) {
                    (holder.c as c4_2).J(contextKey as TransportKey, 1, false)
                }
                return null
            }
        }
    }

    override fun a_6(value: Long): Long {
        return (target as qw_2).a(value)
    }

    /**
     * A null or non-Long argument makes the cast throw before n is called.
     */
    override fun apply(p0: Any?): Any? {
        return (target as androidx.camera.video.internal.encoder.f_2).n(p0 as Long)
    }

    override fun a(value: Long) {
        return (target as s0_2).a(value)
    }

    override fun onResult(value: Any?) {
        when (kind) {
            // Kind 3 hands the permission result, which may be null, to the launcher.
            3 -> {
                val runtimePermissionLauncher = target as RuntimePermissionLauncher
                RuntimePermissionLauncher.a(runtimePermissionLauncher, value as Boolean?)
            }

            else -> {
                // Other kinds answer a file chooser. A single Uri is wrapped in a one-element
                // array, and a null result is passed on as null.
                val webChromeClient = target as FilePickerWebChromeClient
                val singleUri = value as Uri?
                if (singleUri != null) {
                    webChromeClient.filePathCallback?.onReceiveValue(arrayOf(singleUri))
                } else {
                    webChromeClient.filePathCallback?.onReceiveValue(null)
                }
                // Clearing the callback means a later result finds it null and reaches no one.
                webChromeClient.filePathCallback = null
            }
        }
    }

    override fun attachCompleter(completer: androidx.concurrent.futures.b_2): Any? {
        when (kind) {
            // Kind 1 tags the capture builder with the completer's hash under the stream-update
            // key and registers a capture callback that can complete it.
            1 -> {
                val holder = this.target as SessionBuilder
                val completerIdentifier = completer.hashCode()
                (holder.captureBuilder.tagBundle as MutableTags).tags.put(
                    "androidx.camera.video.VideoCapture.streamUpdate",
                    completerIdentifier,
                )

                // This flag is shared by the capture listener and the runnable attached to the
                // completer, which also gets the holder and listener.
                val cancelled = AtomicBoolean(false)
                val listener = StreamUpdateCallback(cancelled, completer, holder)

                val executor = io.sentry.config.a_2.p()
                completer.a(androidx.fragment.app.d_2(cancelled, holder, listener, 6), executor)

                // The listener is added to the capture builder only after the completer's runnable
                // is registered.
                holder.captureBuilder.addCaptureCallback(listener)

                // The label ends with the completer hash in hex; a hash of 255 gives
                // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                return java.lang.String.format(
                    "%s[0x%x]",
                    "androidx.camera.video.VideoCapture.streamUpdate",
                    completer.hashCode(),
                )
            }

            // Kind 19 stores the completer while holding the registry lock; returning inside
            // synchronized releases the lock.
            19 -> {
                val holder = target as CameraRegistry
                synchronized(holder.lock) {
                    holder.deinitCompleter = completer
                    return "CameraRepository-deinit"
                }
            }

            // Kind 20 hands the holder and completer to a runnable on the executor from V(). The
            // label includes the uptime at the call.
            20 -> {
                val holder = target as TaggedHolder
                io.sentry.config.a_2.V().execute((IndexedRunnable(10, holder, completer)))
                return "$holder [fetch@${SystemClock.uptimeMillis()}]"
            }

            // Kind 22 runs the fetch runnable on the holder's host executor.
            22 -> {
                val holder = target as DataFetcher
                (holder.host.executor).execute(IndexedRunnable(15, holder, completer))
                return "fetchData"
            }

            // Kind 24 stores the completer in nextFrameCompleter.
            24 -> {
                val holder = target as SurfaceState
                holder.nextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }

            // Kind 28 keeps the completer on the surface; the label uses the surface's hash.
            28 -> {
                val holder = target as SettableSurface
                holder.completer = completer
                return "SettableFuture hashCode: ${holder.hashCode()}"
            }

            else -> {
                (this.target as ClosableResource).closeCompleter = completer
                // Any other kind stores the completer as the resource's closeCompleter.
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    /**
     * Merges the insets of the two type masks, both as visible and ignoring visibility, and
     * returns windowInsets unchanged.
     */
    override fun onApplyInsets(view: View, windowInsets: InsetsSnapshot): InsetsSnapshot {
        val holder = target as InsetsDispatcher
        val items = holder.consumers
        val insets = windowInsets.impl
        // newLeft holds the merged visible insets and newRight the merged insets ignoring
        // visibility, whatever their names suggest.
        val newLeft = InsetBox.max(insets.getInsets(519), insets.getInsets(64))
        val newRight = InsetBox.max(insets.getInsetsIgnoringVisibility(519), insets.getInsetsIgnoringVisibility(64))
        // Consumers are only updated when either merged value differs from the cached one, so
        // identical insets cause no dispatch.
        if (!newLeft.equals(holder.visibleInsets) || !newRight.equals(holder.ignoringVisibilityInsets)) {
            holder.visibleInsets = newLeft
            holder.ignoringVisibilityInsets = newRight

            // Consumers are visited from last to first, and each gets both values before its
            // dispatchInsets call.
            for (i in items.size - 1 downTo 0) {
                val item = items[i] as InsetsConsumer
                item.visibleInsets = newLeft
                item.ignoringVisibilityInsets = newRight
                item.dispatchInsets()
            }
        }
        return windowInsets
    }

    override fun j(scope: k0_2) {
        when (kind) {
            // Kind 11 hands scope.s a dispatcher built from the holder and the scope.
            11 -> {
                val holder = target as io.sentry.android.core.internal.gestures.e_2
                scope.s(CallbackDispatcher(26, holder, scope))
                return
            }

            12 -> {
                val holder = target as io.sentry.android.replay.capture.h_2
                scope.b(holder.j())
                return
            }

            // Kind 13 copies scope.c() into a new ArrayList, so the stored list does not follow
            // later changes to the scope's collection.
            13 -> {
                val holder = target as Ref.ObjectRef<Any?>
                holder.element = ArrayList(scope.c())
                return
            }

            else -> {
                // Any other kind passes holder.j() to the scope like kind 12, then stores a value
                // derived from the screen name.
                val holder = target as io.sentry.android.replay.capture.p_2
                scope.b(holder.j())

                val screen = scope.g()
                // Takes the part of the screen name after its last '.', with screen also passed as
                // the third argument. A null screen gives null.
                val baseUrl = if (screen != null) StringsHelper.afterLast('.', screen, screen) else null

                // Writes the derived value through holder.l, using property descriptor q[2] of
                // d_2.
                holder.l.setValue(
                    holder,
                    io.sentry.android.replay.capture.d_2.q[2],
                    baseUrl,
                )
                return
            }
        }
    }

    override fun accept(t: Any?) {
        // The argument must be a SignatureFormResult, or the cast throws.
        return (target as SignatureFormContract.View).onUploadFinished(t as SignatureFormResult)
    }

    /**
     * Inserts IME content into the target edit text. For example, with flags 1 on SDK 30,
     * permission is requested first, the bundle gains INPUT_CONTENT_INFO, and the compat builder
     * is used with source 2.
     */
    fun commitContent(info: CommitContentInfo, flags: Int, opts: Bundle?): Boolean {
        val editText = target as AppCompatEditText

        val sdk = Build.VERSION.SDK_INT
        var bundle = opts

        if (sdk >= 25) {
            // When flag bit 0 is set on SDK 25 or later, a failed permission request is logged and
            // returns false before anything is inserted.
            if ((flags and 1) != 0) {
                try {
                    (info.contentInfo as ContentInfoSource).requestPermission()
                } catch (e: Exception) {
                    Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e,
                    )

                    return false
                }

                val inputContentInfo = (info.contentInfo as ContentInfoSource).unwrap() as Parcelable?
                bundle = if (bundle == null) Bundle() else Bundle(bundle)
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
            }
        }

        val w_inputContentInfo = info.contentInfo as ContentInfoSource

        // The clip holds the content description and one item with the content URI.
        val clip = ClipData(w_inputContentInfo.description, ClipData.Item(w_inputContentInfo.getContentUri()))
        val builder: ContentBuilder =
            if (sdk >= 31) {
                PlatformContentBuilder(clip, 2)
            } else {
                CompatContentBuilder().apply {
                    clipData = clip
                    source = 2
                }
            }

        builder.setLinkUri(w_inputContentInfo.getLinkUri())
        builder.setExtras(bundle)

        // Returns true only when performReceiveContent returns null.
        return ViewContentHelper.performReceiveContent(editText, builder.build()) == null
    }

    /**
     * Ignores both arguments and just invokes the stored supplier.
     */
    override fun h(bundle: Bundle?, name: String?) {
        val holder = target as Lambda<*>
        (holder as Supplier2<*>).invoke()
    }

    /**
     * Ignores the config passed in and hands a new ConfigHolder(5) to u.
     */
    override fun b(config: ConfigHolder) {
        return (target as k0_2).u(ConfigHolder(5))
    }

    override fun e(): Any? {
        when (kind) {
            // Kind 15 returns the serializer held by the target's a field.
            15 -> return (target as io.sentry.cache.b_2).a.serializer
            else -> {
                // Other kinds build the breadcrumb queue, using a b_2 queue when no scope cache
                // directory is available.
                val holder = this.target as io.sentry.cache.f_2
                val options = holder.a
                val cacheDir = io.sentry.cache.a_2.b(options, ".scope-cache")
                val queue: io.sentry.cache.tape.d_2
                if (cacheDir == null) {
                    options.logger.j(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache")
                    queue = io.sentry.cache.tape.b_2()
                } else {
                    val file = File(cacheDir, "breadcrumbs.json")
                    // A corrupt queue file is deleted and opened once more.
                    val fileQueue =
                        try {
                            val maxBreadcrumbs = options.maxBreadcrumbs
                            val raf = io.sentry.cache.tape.g_2.x(file)
                            // If constructing the queue throws, the opened file is closed before
                            // the error is rethrown, so the handle is released.
                            try {
                                io.sentry.cache.tape.g_2(file, raf, maxBreadcrumbs)
                            } catch (e: Throwable) {
                                raf.close()
                                throw e
                            }
                        } catch (e: IOException) {
                            // Only IOException triggers the retry; other throwables propagate. A
                            // second IOException logs an error and returns a bare b_2, skipping
                            // the c_2 wrapper.
                            try {
                                file.delete()
                                val maxBreadcrumbs = options.maxBreadcrumbs
                                val raf = io.sentry.cache.tape.g_2.x(file)
                                try {
                                    io.sentry.cache.tape.g_2(file, raf, maxBreadcrumbs)
                                } catch (e1: Throwable) {
                                    raf.close()
                                    throw e1
                                }
                            } catch (e1: IOException) {
                                options.logger.f(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e1)
                                return io.sentry.cache.tape.b_2()
                            }
                        }
                    // The file queue is wrapped in c_2 together with a GitHubActivity built from
                    // the holder.
                    queue = io.sentry.cache.tape.c_2(fileQueue, GitHubActivity(13, holder))
                }
                return queue
            }
        }
    }

    /**
     * Passes the event to holder.q if that field is set, then picks one follow-up. With
     * segmentData.e set, it calls holder.q() when segmentData.d is false or y() holds. With e
     * null, it calls t with cacheStrategy.b if cacheStrategy.a is true.
     */
    override fun d(event: d4_2) {
        val holder = target as a4_2
        val capture = holder.q
        if (capture != null) {
            capture.a(event)
        }
        val cacheStrategy = holder.f
        val segmentData = holder.r
        if (segmentData.e != null) {
            if (!segmentData.d || holder.y()) {
                holder.q()
                return
            }
        } else if (cacheStrategy.a) {
            holder.t(cacheStrategy.b, null)
        }
    }

    /**
     * Delegates to e() on the us_2 target.
     */
    override fun a() =
        (target as us_2).e()
}
