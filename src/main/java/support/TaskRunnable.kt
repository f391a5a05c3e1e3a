/*
 * Packs many small deferred actions into one Runnable. The constructor stores a numeric selector
 * and two untyped inputs, and run() casts those inputs to the types that case expects, then
 * performs the action. The actions include listener calls, pool hand-offs, Sentry flushing,
 * posting an envelope to a spotlight URL, writing cached scope files and completing a future. If
 * the selector and inputs don't match, the cast fails when run() executes, not at construction.
 * Any selector with no case of its own falls to the last branch, which calls q on a future with a
 * collection.
 */
package support

import android.graphics.Bitmap
import android.view.Choreographer
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.core2.b5_2
import com.google.common.collect.ImmutableCollection
import com.google.common.util.concurrent.ListenableFuture
import com.uxcam.internals.nj_2
import com.uxcam.internals.up_2
import com.uxcam.internals.uq_2
import com.uxcam.internals.us_2
import com.uxcam.internals.ya_2
import app.dispatch4.c_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpotlightIntegration
import io.sentry.a4_2
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration
import io.sentry.android.core.internal.util.m_2
import io.sentry.e0_2
import io.sentry.k_2
import io.sentry.n0_2
import io.sentry.p0_2
import io.sentry.protocol.Contexts
import io.sentry.protocol.b0_2
import io.sentry.protocol.r_2
import io.sentry.x2_2
import io.sentry.z_2
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.zip.GZIPOutputStream

/**
 * Runs one of several small tasks; [variant] selects the task, [target] and [arg] are its inputs.
 */
class TaskRunnable(
    @JvmField val variant: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : Runnable {

    // Always runs the future-completion task; the last parameter is ignored.
    constructor(
        future: com.google.common.util.concurrent.d_2?,
        delegate: ListenableFuture<*>?,
        ignored: Int,
    ) : this(28, future, delegate)

    // The first parameter is ignored.
    constructor(ignored: Any?, target: Any?, arg: Any?, variant: Int) : this(variant, target, arg)

    /**
     * run() reads only the three fields and keeps no state of its own, so running the same
     * instance again repeats its action.
     */
    override fun run() {
        when (variant) {
            0 -> (target as nj_2).b(arg as ArrayList<Int>)
            1 -> (target as us_2).a(
                arg as String,
                "Backend verification succeeded but did not provide upload tokens (session may be too old or rejected by policy)",
            )
            2 -> (target as us_2).a(arg as uq_2)
            3 -> (target as us_2).a(arg as up_2)
            // Cases 0 to 4 only forward arg to a method on target or to a static helper.
            4 -> ya_2.a(target as FragmentManager, arg as ya_2)
            5 -> {
                val pool = target as hw.d_2
                val req = arg as hw.f_2
                // f() is called on the request's a field before the request is added to the pool's
                // a collection, so whatever reads that collection sees the request only after that
                // call.
                req.a.f()
                pool.a.add(req)
            }
            6 -> throw NullPointerException()
            7 -> b5_2.a(target as Bitmap, arg as ImageView)
            8 -> (target as k_2).i(arg as a4_2)
            9 -> {
                val owner = target as z_2
                (arg as n0_2).o(owner.b.shutdownTimeoutMillis)
            }
            // The flush is bounded by the options' flushTimeoutMillis.
            10 -> (target as e0_2).flush((arg as SentryOptions).flushTimeoutMillis)
            11 -> {
                val integration = target as SpotlightIntegration
                val envelope = arg as x2_2
                // There are two levels of handling. This outer catch logs failures while checking
                // options or opening the connection, and the inner catch logs failures while
                // writing. Either way run() returns normally.
                try {
                    val options = integration.a
                    // Missing options raise an IllegalArgumentException, which the outer catch
                    // logs instead of letting it propagate.
                    if (options == null) {
                        throw IllegalArgumentException("SentryOptions are required to send envelopes.")
                    }
                    // A configured spotlightConnectionUrl is used when present. Otherwise one of
                    // two fixed stream URLs is chosen by the io.sentry.util.e_2.a flag.
                    val connection = SpotlightIntegration.d(
                        if (options.spotlightConnectionUrl != null) {
                            integration.a.spotlightConnectionUrl
                        } else {
                            if (io.sentry.util.e_2.a) "http://10.0.2.2:8969/stream" else "http://localhost:8969/stream"
                        },
                    )
                    try {
                        // The envelope is serialized through a GZIPOutputStream. The inner use
                        // closes the gzip stream first, which writes its trailer before the
                        // connection's output stream is closed.
                        connection.outputStream.use { outputStream ->
                            GZIPOutputStream(outputStream).use { stream ->
                                integration.a.serializer.c(envelope, stream)
                            }
                        }
                    } catch (e: Throwable) {
                        integration.b.f(
                            SentryLevel.ERROR,
                            "An exception occurred while submitting the envelope to the Sentry server.",
                            e,
                        )
                    } finally {
                        // This finally block runs even after a write failure. In every path that
                        // got a connection, the response code is logged and SpotlightIntegration.c
                        // receives the connection.
                        val responseCode = connection.responseCode
                        integration.b.j(
                            SentryLevel.DEBUG,
                            "Envelope sent to spotlight: %d",
                            responseCode,
                        )
                        SpotlightIntegration.c(connection)
                    }
                } catch (e: Exception) {
                    integration.b.f(
                        SentryLevel.ERROR,
                        "An exception occurred while creating the connection to spotlight.",
                        e,
                    )
                }
            }
            12 -> ActivityLifecycleIntegration.d(target as p0_2, arg as p0_2)
            13 -> (target as AppLifecycleIntegration).c(arg as e0_2)
            14 -> (target as SystemEventsBreadcrumbsIntegration).c(arg as SentryAndroidOptions)
            15 -> {
                val frameTracker = target as m_2
                val logger = arg as ILogger
                try {
                    // Choreographer.getInstance throws on a thread without a Looper. That failure
                    // is logged and leaves j unchanged.
                    frameTracker.j = Choreographer.getInstance()
                } catch (e: Throwable) {
                    logger.f(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        e,
                    )
                }
            }
            16 -> {
                val file = target as File
                val strategy = arg as io.sentry.android.replay.capture.h_2
                c_2.q(file)
                // The file goes through c_2.q before m(-1) is called on the strategy.
                strategy.m(-1)
            }
            17 -> {
                val runnable = target as io.sentry.android.replay.m_2
                val options = arg as SentryOptions
                // Cases 17 and 18 wrap a runnable so that its exception is logged with a task name
                // instead of reaching the calling executor.
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    options.logger.f(SentryLevel.ERROR, "Failed to execute task WindowRecorder.capture", e)
                }
            }
            18 -> {
                val runnable = target as io.sentry.android.replay.m_2
                val options = arg as SentryOptions
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    options.logger.f(SentryLevel.ERROR, "Failed to execute task ReplayIntegration.finalize_previous_replay", e)
                }
            }
            19 -> {
                val runnable = target as io.sentry.cache.f_2
                val task = arg as Runnable
                try {
                    // Any throwable from the wrapped task is logged through the cache's options
                    // logger, so one failed serialization does not stop the thread running this.
                    task.run()
                } catch (e: Throwable) {
                    runnable.a.logger.f(SentryLevel.ERROR, "Serialization task failed", e)
                }
            }
            // Cases 20 to 26 store a scope value in a named JSON file through k(value, fileName).
            20 -> (target as io.sentry.cache.f_2).k(arg as Contexts, "contexts.json")
            21 -> {
                val runnable = target as io.sentry.cache.f_2
                val tx = arg as String?
                if (tx == null) {
                    runnable.g("transaction.json")
                } else {
                    runnable.k(tx, "transaction.json")
                }
            }
            22 -> {
                val runnable = target as io.sentry.cache.f_2
                val user = arg as b0_2?
                if (user == null) {
                    runnable.g("user.json")
                } else {
                    runnable.k(user, "user.json")
                }
            }
            23 -> {
                val runnable = target as io.sentry.cache.f_2
                val level = arg as SentryLevel?
                if (level == null) {
                    runnable.g("level.json")
                } else {
                    runnable.k(level, "level.json")
                }
            }
            24 -> {
                val runnable = target as io.sentry.cache.f_2
                val fp = arg as Collection<String>
                // Unlike cases 21 to 23, there is no null branch here, so a null arg fails the
                // cast before anything is written.
                runnable.k(fp, "fingerprint.json")
            }
            25 -> {
                val runnable = target as io.sentry.cache.f_2
                val breadcrumb = arg as io.sentry.e_2
                // The breadcrumb is appended to the queue returned by b.a(). Only an IOException
                // is caught and logged, so other exceptions propagate out of run().
                try {
                    (runnable.b.a() as io.sentry.cache.tape.d_2).x(breadcrumb)
                } catch (e: IOException) {
                    runnable.a.logger.f(SentryLevel.ERROR, "Failed to add breadcrumb to file queue", e)
                }
            }
            26 -> (target as io.sentry.cache.f_2).k(arg as r_2, "replay.json")
            27 -> {
                val pool = target as hw.d_2
                // Same steps as case 5, but the request has type iw.k_2.
                val req = arg as iw.k_2
                req.a.f()
                pool.a.add(req)
            }
            28 -> {
                val future = target as com.google.common.util.concurrent.d_2
                val delegate = arg as ListenableFuture<*>
                try {
                    // When the delegate is cancelled, l is cleared before cancel(false), so the
                    // future no longer holds the delegate. The false argument means the future is
                    // cancelled without interrupting.
                    if (delegate.isCancelled) {
                        future.l = null
                        future.cancel(false)
                    } else {
                        try {
                            // An ExecutionException from h_2.b is unwrapped to its cause before
                            // being passed to r(). Any other throwable is passed to r() as is.
                            com.google.common.util.concurrent.h_2.b(delegate)
                        } catch (e: ExecutionException) {
                            future.r(e.cause)
                        } catch (e: Throwable) {
                            future.r(e)
                        }
                    }
                } finally {
                    // q(null) runs in finally, so it follows success, cancellation and failure
                    // alike.
                    future.q(null)
                }
            }
            else -> (target as com.google.common.util.concurrent.d_2).q(arg as ImmutableCollection<*>)
        }
    }
}
