/*
 * Bundles many small deferred actions into one Runnable type so a single class can be handed to
 * handlers and executors. Each instance holds an integer kind and an untyped target, and run()
 * casts the target to the type that kind expects before performing one action, such as animating a
 * view, cancelling a future, releasing surface outputs or closing a camera device. Instances share
 * no state with each other; any state touched lives in the target. Kind 7 also posts further
 * runnables to the main handler around an activity relaunch.
 */
package app.tagged

import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.util.Log
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.biometric.BiometricFragment
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import app.adapter.TaggedHolder
import app.dispatch7.DispatchRunnable
import app.lambda.ConfigHolder
import app.perf.jank.FrameMetricsCollector2
import app.tasks2.TaskRunnable
import attributes.AttributeListener
import attributes.AttributeRegistry
import calendar.CalendarAdapter
import cancellation.CancelableTask
import capture.CaptureHelper
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.google.android.material.carousel.CarouselLayoutManager
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager
import compat.ActivityLifecycleHook
import compat.CompatActivityHooks
import consumers.ResultConsumer
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import observers.StateObserver
import preconditions.Checks
import processing.ClosableResource
import processing.RequestTracker
import processing.SurfaceOutput
import prompt.PromptState
import results.ListResult
import session.CaptureSession
import startup.Starter
import tracking.ProgressTracker
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView

/**
 * The kind is fixed at construction and alone chooses the branch. A target of the wrong type makes
 * the cast throw ClassCastException, and a null target makes the cast in every branch throw.
 */
public class TaggedRunnable(@JvmField public val kind: Int, @JvmField public val target: Any?) : Runnable {
    override public fun run() {
        when (kind) {
            0 -> {
                (target as androidx.camera.video.internal.encoder.e_2).b()
                return
            }
            1 -> {
                CalendarView.u0(target as CalendarView)
                return
            }
            2 -> {
                // Reaches the adapter through the layout manager, so kinds 2 and 3 end in the same
                // update call.
                val adapter = (target as MonthCalendarLayoutManager).F.adapter as CalendarAdapter
                adapter.update()
                return
            }
            3 -> {
                (target as CalendarAdapter).update()
                return
            }
            4 -> {
                (target as androidx.work.p_2).f()
                return
            }
            5 -> {
                val receiptIcon = target as ImageView
                // Fades the icon to full opacity. It waits 100 ms and then animates linearly over
                // 200 ms.
                receiptIcon.animate().alpha(1.0f).setStartDelay(100L).setDuration(200L)
                    .setInterpolator(LinearInterpolator()).start()
                return
            }
            6 -> {
                (target as ScheduledFuture<*>).cancel(true)
                return
            }
            7 -> {
                val activity = target as Activity
                // A finishing activity is not recreated, so the branch ends without any action.
                if (!activity.isFinishing) {
                    val mainHandler = CompatActivityHooks.mainHandler
                    val relaunchMethod = CompatActivityHooks.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28, recreate() is called directly with no reflection.
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // Below API 28, relaunch through the activity thread when its hooks are available.
                        if ((sdk != 26 && sdk != 27 || relaunchMethod != null) &&
                            (CompatActivityHooks.stopActivityMethod != null || CompatActivityHooks.stopActivityLegacyMethod != null)
                        ) {
                            try {
                                // Token and activity thread are read reflectively from the
                                // activity. If either is null, control falls through to the plain
                                // recreate() at the end.
                                val token = CompatActivityHooks.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = CompatActivityHooks.activityThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = ActivityLifecycleHook(activity)
                                        // Callbacks are registered before the relaunch starts. A
                                        // runnable carrying them and the token is queued on the
                                        // main handler first.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        mainHandler.post(TaskRunnable(22, callbacks, token))
                                        try {
                                            // API 26 and 27 invoke the relaunch method
                                            // reflectively on the activity thread with the token,
                                            // and other levels below 28 use recreate().
                                            if (sdk != 26 && sdk != 27) {
                                                activity.recreate()
                                            } else {
                                                relaunchMethod.invoke(
                                                    activityThread, token, null, null, 0, false, null, null, false, false
                                                )
                                            }
                                        } finally {
                                            // Posted in finally so it is queued even when the
                                            // relaunch throws. That exception then reaches the
                                            // catch below, and recreate() runs.
                                            mainHandler.post(DispatchRunnable(23, application, callbacks))
                                        }
                                        // Returning here skips the fallback recreate(), so the
                                        // activity is relaunched only once.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // Falls back to a plain recreate below.
                            }
                        }
                        // Reached when the hooks are missing, a reflective value is null, or the
                        // reflection threw.
                        activity.recreate()
                    }
                }
                return
            }
            8 -> {
                InAppMessageHtmlBaseView.h(target as WebView)
                return
            }
            9 -> {
                val collector = target as FrameMetricsCollector2
                try {
                    // Records each tracked activity's metrics together with its short component
                    // name and the collection interval in seconds as a double.
                    for ((_, perActivity) in collector.collectors) {
                        val metrics = perActivity.collectMetrics()
                        val recorder = collector.recorder
                        val seconds = collector.interval.toSeconds().toDouble()
                        val componentName = perActivity.activity.componentName.flattenToShortString()
                        recorder.record(metrics, componentName, seconds)
                    }
                } catch (e: Exception) {
                    Log.w("OpenTelemetryRum", "Exception while processing frame metrics", e)
                }
                return
            }
            10 -> {
                ((target as ResultConsumer)).accept(ListResult(emptyList()))
                return
            }
            11 -> {
                val viewModel = (target as BiometricFragment).p0
                // Creates the prompt state only when none exists, so repeated runs keep the first
                // instance.
                if (viewModel.promptState == null) {
                    viewModel.promptState = PromptState()
                }
                return
            }
            12 -> {
                val actionMode = (target as androidx.compose.foundation.text.contextmenu.internal.a_2).h
                // Nothing happens when no action mode is held.
                actionMode?.finish()
                return
            }
            13 -> {
                (target as Starter).start()
                return
            }
            14 -> {
                val editText = target as EditText
                val inputMethodManager = editText.context.getSystemService("input_method") as InputMethodManager
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request the system may decline.
                inputMethodManager.showSoftInput(editText, 1)
                return
            }
            15 -> {
                (target as ClosableResource).close()
                return
            }
            16 -> {
                val requestTracker = target as RequestTracker
                // The tracker is marked paused before flushing, so the flush already sees the
                // paused flag.
                requestTracker.paused = true
                requestTracker.flush()
                return
            }
            17 -> {
                // A null output map is skipped; otherwise every surface output in it is released.
                val outputs = (target as TaggedHolder).outputs as SurfaceProcessorNode.Out?
                if (outputs != null) {
                    for (output in outputs.values) {
                        (output as SurfaceOutput).release()
                    }
                }
                return
            }
            18 -> {
                (target as ArticleContentView).i.smoothScrollTo(0, 0)
                return
            }
            19 -> {
                val registry = target as AttributeRegistry
                // Primary and secondary entries each get a listener bound to the registry, told
                // apart by the second argument, 0 or 1.
                registry.primaryEntries.forEach(AttributeListener(registry, 0))
                registry.secondaryEntries.forEach(AttributeListener(registry, 1))
                return
            }
            20 -> {
                val progressTracker = target as ProgressTracker
                // The finished flag is set before update(), so that update already sees it.
                progressTracker.finished = true
                progressTracker.update()
                return
            }
            21 -> {
                // Same release pass as kind 17, applied to the dual-surface node's outputs.
                val outputs = (target as ConfigHolder).outputs as DualSurfaceProcessorNode.Out?
                if (outputs != null) {
                    for (output in outputs.values) {
                        (output as SurfaceOutput).release()
                    }
                }
                return
            }
            22 -> {
                (target as CarouselLayoutManager).z0()
                return
            }
            23 -> {
                val camera = target as androidx.camera.camera2.internal.i_2
                // Both flags are cleared before the state is inspected.
                camera.z = false
                camera.y = false
                camera.x("OpenCameraConfigAndClose is done, state: " + camera.e, null)
                // Branches on the state's ordinal. With 1 or 5, the code checks that q is empty
                // and then calls y(). With 7 and a nonzero l, it logs the error text and calls
                // i.b(). With 7 and l equal to zero, it calls M(false). Any other ordinal is only
                // logged.
                val ordinal = camera.e.ordinal
                if (ordinal != 1 && ordinal != 5) {
                    if (ordinal != 7) {
                        camera.x("OpenCameraConfigAndClose finished while in state: " + camera.e, null)
                    } else {
                        val errorCode = camera.l
                        if (errorCode != 0) {
                            camera.x(
                                "OpenCameraConfigAndClose in error: " +
                                    androidx.camera.camera2.internal.i_2.z(errorCode),
                                null
                            )
                            camera.i.b()
                        } else {
                            camera.M(false)
                        }
                    }
                } else {
                    Checks.checkState(null, camera.q.isEmpty())
                    camera.y()
                }
                return
            }
            24 -> {
                (target as CameraDevice).close()
                return
            }
            25 -> {
                val cancelableTask = target as CancelableTask
                // getAndSet(true) lets only the first run schedule the task; any later run sees
                // true and does nothing.
                if (!(cancelableTask.started as AtomicBoolean).getAndSet(true)) {
                    ((cancelableTask.owner as CameraOwner).camera as androidx.camera.camera2.internal.i_2).c
                        .execute(androidx.camera.camera2.internal.d_2(1, cancelableTask))
                }
                return
            }
            26 -> {
                val session = target as androidx.camera.camera2.internal.m_2
                val lock = session.a
                // The pending list b is passed to l and then cleared under the lock. Clearing in
                // finally empties it even if l throws, so the same entries are not passed twice.
                synchronized(lock) {
                    if (!session.b.isEmpty()) {
                        try {
                            session.l(session.b)
                        } finally {
                            session.b.clear()
                        }
                    }
                }
                return
            }
            27 -> {
                // Each observer is notified in insertion order, with itself passed as the
                // argument.
                for (observer in target as LinkedHashSet<StateObserver>) {
                    observer.onStateChanged(observer)
                }
                return
            }
            28 -> {
                MessageLogView.o(target as MessageLogView)
                return
            }
            else -> {
                // Every kind outside 0 to 28 lands here, so the target must then be a
                // CaptureSession.
                CaptureHelper.handle((target as CaptureSession).captureHelper)
                return
            }
        }
    }
}
