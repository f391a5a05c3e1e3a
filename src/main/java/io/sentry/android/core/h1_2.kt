/*
 * Runs one of four deferred jobs as a `Runnable`, chosen by the constructor that built it. Each
 * constructor fixes `mode` and puts its arguments into five untyped slots, and `run` casts them
 * back per mode. The jobs are: capturing a view hierarchy and releasing a latch, forwarding in-app
 * message views to a factory, counting down a group of outcomes and completing a shared callback,
 * and wiring trace, log and metric sinks into exporters. The slot order set in each constructor
 * must match the casts in `run`.
 */
package io.sentry.android.core

import android.content.Context
import android.view.View
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory
import com.braze.ui.inappmessage.views.InAppMessageFullView
import inappmessage.InAppMessageCallback
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.protocol.ViewHierarchy
import io.sentry.protocol.ViewHierarchyNode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import logs.LogSink
import metrics.MetricSink
import outcome.Outcome
import sinks.DefaultLogSink
import sinks.DefaultMetricSink
import sinks.DefaultTraceSink
import startup.StartupOptions
import timing.ExportClock
import traces.TraceSink
import tracing.TracingSetup

class h1_2 : Runnable {

    /**
     * Selects which branch of `run` executes; the slot fields `first` through `fifth` mean
     * something different in each mode.
     */
    @JvmField
    val mode: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?

    constructor(ref: AtomicReference<Any?>, view: View, nodes: List<Any?>, latch: CountDownLatch, logger: ILogger) {
        // Slot order here differs from parameter order (view goes first and the reference second),
        // and `run` casts in this order.
        mode = 0
        first = view
        second = ref
        third = nodes
        fourth = latch
        fifth = logger
    }

    constructor(view: View, fullView: InAppMessageFullView, callback: InAppMessageCallback, context: Context, anchorView: View?) {
        mode = 1
        first = view
        second = fullView
        third = callback
        fourth = context
        fifth = anchorView
    }

    /**
     * The error reference goes into `second` and the flag into `third`, the reverse of the
     * parameter order; mode 2 of `run` reads them that way.
     */
    constructor(result: Outcome, done: AtomicBoolean, error: AtomicReference<Any?>, remaining: AtomicInteger, callback: Outcome) {
        mode = 2
        first = result
        second = error
        third = done
        fourth = remaining
        fifth = callback
    }

    constructor(owner: io.opentelemetry.android.a_2, unusedHolder: StartupOptions, builder: TracingSetup, exporterC: io.opentelemetry.android.export.c_2, exporterA: io.opentelemetry.android.export.a_2, exporterB: io.opentelemetry.android.export.b_2) {
        mode = 3
        first = builder
        second = owner
        third = exporterC
        fourth = exporterA
        fifth = exporterB
    }

    override fun run() {
        when (mode) {
            0 -> {
                // The root node is added before the recursive walk, and `ref` is set before the
                // latch is released, so a thread waiting on the latch sees the full tree. On
                // failure only the error is logged, and `ref` and the latch are left as they were.
                val ref = second as AtomicReference<Any?>
                val view = first as View
                val nodes = third as List<Any?>
                val latch = fourth as CountDownLatch
                val logger = fifth as ILogger
                try {
                    val children: MutableList<ViewHierarchyNode> = ArrayList(1)
                    val rootOfTree = ViewHierarchy("android_view_system", children)
                    val rootItem = ViewHierarchyEventProcessor.b(view)
                    children.add(rootItem)
                    ViewHierarchyEventProcessor.a(view, rootItem, nodes)
                    ref.set(rootOfTree)
                    latch.countDown()
                } catch (t: Throwable) {
                    logger.log(SentryLevel.ERROR, "Failed to process view hierarchy.", t)
                }
            }
            1 -> {
                // The five stored values go to the factory in constructor order.
                val view = first as View
                val fullView = second as InAppMessageFullView
                val callback = third as InAppMessageCallback
                val context = fourth as Context
                val anchorView = fifth as View?
                DefaultInAppMessageFullViewFactory.a(view, fullView, callback, context, anchorView)
            }
            2 -> {
                val result = first as Outcome
                val done = third as AtomicBoolean
                val error = second as AtomicReference<Any?>
                val remaining = fourth as AtomicInteger
                val callback = fifth as Outcome
                // A failing outcome sets the flag; the loop stores its cause only while the
                // reference is still null, so the first recorded cause wins and later ones are
                // dropped.
                if (!result.isSuccessful()) {
                    done.set(true)
                    val cause = result.cause()
                    if (cause != null) {
                        while (!error.compareAndSet(null, cause) && error.get() == null) {}
                    }
                }
                // Only the run that brings `remaining` to zero completes the callback. With 3
                // outcomes where the second fails, the third run reaches 0 and calls `fail` with
                // the stored cause; if all 3 succeed it calls `complete`.
                if (remaining.decrementAndGet() == 0) {
                    val errorValue = done.get()
                    if (errorValue == true) {
                        callback.fail(error.get() as Throwable?)
                    } else {
                        callback.complete()
                    }
                }
            }
            3 -> {
                val builder = first as TracingSetup
                val owner = second as io.opentelemetry.android.a_2
                val exporterC = third as io.opentelemetry.android.export.c_2
                val exporterA = fourth as io.opentelemetry.android.export.a_2
                val exporterB = fifth as io.opentelemetry.android.export.b_2
                // fails fast when the export clock is missing
                owner.b.d as ExportClock
                // Each default sink is passed through the matching function on `owner`, and the
                // result replaces it. The trace sink is registered with the builder and given to
                // `exporterC`, the log sink goes to `exporterA`, and the metric sink goes to
                // `exporterB` and is also stored in its `b` field.
                val created = DefaultTraceSink()
                val delegateB = owner.j.invoke(created) as TraceSink
                val created2 = DefaultLogSink()
                val delegateC = owner.l.invoke(created2) as LogSink
                val created3 = DefaultMetricSink()
                val delegateA = owner.k.invoke(created3) as MetricSink
                builder.register(delegateB)
                exporterA.a.n(delegateC)
                exporterC.a.n(delegateB)
                exporterB.a.n(delegateA)
                exporterB.b = delegateA
            }
        }
    }
}
