/*
 * Runs one small task chosen by an integer kind, casting target and argument to the types that
 * kind expects, so a single Runnable class can be posted for many unrelated jobs. Each branch
 * reads only its own pair of values. A kind paired with the wrong types fails with a
 * ClassCastException inside run(), because each `as` cast to a non-null type rejects any other
 * type. Kind 28 delegates to updateSdkVersion, and every kind outside 0 to 28 logs and rethrows a
 * strict-mode violation.
 */
package androidx.credentials.playservices.controllers.BeginSignIn

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.video.VideoOutput
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.fragment.app.k2_2
import androidx.fragment.app.n_2
import androidx.fragment.app.o_2
import androidx.fragment.app.strictmode.Violation
import androidx.viewpager2.widget.ViewPager2
import app.device.SecurePrefs
import app.dispatch4.Logger2
import app.dispatch4.ManagedExecutor
import app.dispatch4.Releasable
import app.dispatch4.SessionConfig
import app.dispatch4.StateObserver
import app.dispatch4.StateSnapshot
import app.dispatch4.StateValue
import app.dispatch7.PendingResult
import app.monitor.lifecycle.ErrorReporter
import app.net.FunctionWrapper
import app.ui.compose.ContentCaptureSupport
import callbacks.ResultCallback
import camera.CameraRequest
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialog
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialogViewModel
import co.fentetia.cashin.presentation.paymentinstructions.view.PaymentInstructionsFragment
import co.fentetia.cashin.presentation.paymentinstructions.view.PaymentInstructionsParams
import com.braze.ui.banners.BannerView
import com.google.firebase.messaging.p_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.telrofen.camera.IncodeCamera
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdOrientation
import credentials.CredentialResponse
import events.Event
import handlers.EventHandler
import outputs.OutputGroup
import proto.messages.Metric
import proto.messages.MetricBuilder
import recording.ActiveRecording
import recording.RecordingEvent
import recording.StreamObserver
import state.ObserverRegistry
import state.ResultHolder
import state.SurfaceToken
import work.WorkOperations
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small tasks, picked by [kind], on [target] with [argument].
 */
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    /**
     * Fixes kind to 3, so run() passes the view and rect on to k2_2.j.
     */
    constructor(transition: k2_2?, view: View?, rect: Rect?) : this(3, view, rect)

    // Initializes the SDK preferences and stores the SDK version in them.
    private fun updateSdkVersion() {
        val prefs = target as SecurePrefs
        val context = argument as Context?
        try {
            prefs.checkVersion(context)
            // A null context skips the write, but checkVersion has already run with it.
            if (context != null) {
                // The edit is made while holding prefs.lock, so code that takes the same lock
                // cannot interleave with this write.
                synchronized(prefs.lock) {
                    val sharedPreferences = context.getSharedPreferences("mdisdk_preferences", 0)
                    if (sharedPreferences != null) {
                        val editor = sharedPreferences.edit()
                        editor.putString("asalksjd3212aa", "1.2.67")
                        // apply() writes asynchronously, so this returns without waiting for disk
                        // I/O.
                        editor.apply()
                    }
                }
            }
        } catch (e: Throwable) {
            // Any Throwable, including one from checkVersion, is reported and swallowed, so this
            // task never throws out of run().
            ErrorReporter.reportError(e)
        }
    }

    override fun run() {
        when (kind) {
            // Kinds 0 to 2 send a credential result or error to the callback returned by
            // controller.e(), which must be a FunctionWrapper or the cast fails.
            0 -> {
                val controller = target as h_2
                val response = argument as CredentialResponse
                (controller.e() as FunctionWrapper).onResult(response)
            }
            1 -> {
                val controller = target as h_2
                // The error is read from the Ref when run() executes, not when the runnable is
                // built, so it is whatever element holds at that moment.
                val ref = argument as Ref.ObjectRef<*>
                val callback = controller.e()
                val error = ref.element
                (callback as FunctionWrapper).onError(error)
            }
            2 -> {
                val controller = target as h_2
                val error = argument as GetCredentialUnknownException
                (controller.e() as FunctionWrapper).onError(error)
            }
            3 -> k2_2.j(target as View?, argument as Rect?)
            4 -> {
                val controller = target as n_2
                val container = argument as ViewGroup
                // Each entry's view is checked, and entries with a null view are skipped; the
                // others call a with the view and the container.
                for (op in controller.c as ArrayList<o_2>) {
                    val operation = op.a
                    var id = operation.c.view
                    if (id != null) {
                        operation.a.a(id, container)
                    }
                }
            }
            5 -> {
                val dialog = target as ProductDemoDialog
                val items = argument as ProductDemoDialogViewModel.DemoItemsState
                // The pager is moved only when its page differs; for example, current item 2 with
                // index 2 leaves it untouched.
                if (dialog.binding!!.viewPager.currentItem != items.index) {
                    dialog.binding!!.viewPager.setCurrentItem(items.index)
                }
            }
            6 -> {
                val fragment = target as PaymentInstructionsFragment
                val params = argument as PaymentInstructionsParams
                val model = fragment.viewModel
                // The container width is read when run() executes, so it reflects the layout at
                // that moment, and it is 0 if the view has not been laid out yet.
                model.setParams(params, fragment.binding.content.container.width)
            }
            7 -> {
                val v = target as View
                val viewPager = argument as ViewPager2
                with(viewPager) {
                    // The view is measured at its current width exactly and with unbounded height,
                    // so measuredHeight becomes the height its content asks for.
                    v.measure(
                        View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // Reassigning layoutParams requests a new layout, so skipping it when the
                    // heights already match avoids a needless layout pass.
                    if (layoutParams.height != v.measuredHeight) { // only if different
                        val lp = layoutParams
                        lp.height = v.measuredHeight // change to measured height
                        layoutParams = lp
                    }
                }
            }
            8 -> {
                val task = target as p_2
                val callback = argument as ResultCallback
                try {
                    // An Exception from c() or from onResult goes to onError instead of leaving
                    // run().
                    callback.onResult(task.c())
                } catch (e: Exception) {
                    callback.onError(e)
                }
            }
            9 -> {
                val trace = target as AppStartTrace
                val builder = argument as MetricBuilder
                // The built metric is recorded under the FOREGROUND_BACKGROUND process state.
                trace.b.c(builder.g() as Metric, ApplicationProcessState.FOREGROUND_BACKGROUND)
            }
            // Kinds 10 to 13 pass the pair unchanged to a static helper on the target's class.
            10 -> IncodeCamera.a(target as IncodeCamera, argument as CameraRequest)
            11 -> BaseValidationActivity.a0(target as BaseValidationActivity, argument as IdOrientation)
            12 -> ContentCaptureSupport.dispatch(
                target as androidx.compose.ui.contentcapture.b_2,
                argument as LongSparseArray<*>
            )
            13 -> BannerView.f(target as BannerView, argument as String)
            14 -> {
                val group = target as OutputGroup?
                val config = argument as SessionConfig
                val set = HashSet<Any?>()
                if (group != null) {
                    set.addAll(group.outputs)
                }
                config.listener!!
            }
            15 -> {
                val workManager = target as androidx.work.impl.b_2
                // The UUID is turned into its string form because forId takes the id as a string.
                val id = (argument as UUID).toString()
                WorkOperations.forId(workManager, id)
            }
            16 -> {
                val value = target as PendingResult
                val holder = argument as ResultHolder
                holder.set(value)
            }
            17 -> {
                val initializer = target as androidx.camera.core.b_2
                val completer = argument as androidx.concurrent.futures.b_2
                val repository = initializer.g
                val registry = repository.registry
                // The four collections and openCount are reset in one synchronized block, so code
                // holding registry.lock never sees a half-cleared registry.
                synchronized(registry.lock) {
                    registry.entries.clear()
                    registry.listeners.clear()
                    registry.active.clear()
                    registry.pending.clear()
                    registry.openCount = 0
                }
                // Teardown runs in order: clear the registry, stop the worker, shut down the
                // executor and quit f, and only then call completer.b(null), so waiters are
                // released after that work.
                repository.worker.stop()
                // When f is null, the executor and f are left alone; otherwise d is shut down only
                // if it is a ManagedExecutor.
                if (initializer.f != null) {
                    val d = initializer.d
                    if (d is ManagedExecutor) {
                        d.shutdown()
                    }
                    initializer.f.quit()
                }
                completer.b(null)
            }
            18 -> {
                val first = target as Releasable
                val second = argument as Releasable?
                first.release()
                second?.release()
            }
            19 -> {
                val snapshot = target as StateSnapshot
                val holder = argument as ResultHolder
                holder.set(snapshot)
            }
            20 -> (target as StateObserver).onUpdate(argument as StateValue)
            // Forwards the runnable to the target executor, so the work continues on that
            // executor's thread.
            21 -> (target as Executor).execute(argument as Runnable)
            22 -> {
                val recorder = target as androidx.camera.video.g_2
                val newState = argument as VideoOutput.SourceState?
                val oldState = recorder.Z
                recorder.Z = newState
                if (oldState != newState) {
                    Logger2.debug("Recorder", "Video source has transitioned to state: $newState")
                    if (newState == VideoOutput.SourceState.INACTIVE) {
                        // With no B, a pending scheduled task is cancelled once, f0_3 is cleared
                        // and s(false) runs. With B present, b0 is set and any current recording q
                        // is passed to q with 4 and null.
                        if (recorder.B == null) {
                            val scheduled = recorder.f0_3
                            if (scheduled != null) {
                                // Flag b ensures the scheduled future is cancelled at most once,
                                // even if INACTIVE arrives again before f0_3 is cleared.
                                if (!scheduled.b) {
                                    scheduled.b = true
                                    val future: Future<*>? = scheduled.f as ScheduledFuture<*>?
                                    if (future != null) {
                                        // cancel(false) does not interrupt a task that is already
                                        // running; it only prevents one that has not started.
                                        future.cancel(false)
                                        scheduled.f = null
                                    }
                                }
                                recorder.f0_3 = null
                            }
                            recorder.s(false)
                        } else {
                            recorder.b0 = true
                            val recording = recorder.q
                            if (recording != null) {
                                recorder.q(recording, 4, null)
                            }
                        }
                    } else if (newState == VideoOutput.SourceState.ACTIVE_NON_STREAMING) {
                        val pending = recorder.a0
                        // p receives the encoder only when a0 existed and cancel succeeded; a
                        // future that had already finished makes cancel return false, so nothing
                        // further happens.
                        if (pending != null && pending.cancel(false)) {
                            val encoder = recorder.E
                            if (encoder != null) {
                                androidx.camera.video.g_2.p(encoder)
                            }
                        }
                    }
                } else {
                    Logger2.debug("Recorder", "Video source transitions to the same state: $newState")
                }
            }
            23 -> {
                val recording = target as ActiveRecording
                val event = argument as RecordingEvent
                recording.eventListener.accept(event)
            }
            24 -> {
                val videoCapture = target as androidx.camera.video.i_2
                // The token is compared by identity, so I() runs only for the exact object still
                // stored in p, and an older token is ignored.
                if ((argument as SurfaceToken?) === videoCapture.p) {
                    videoCapture.I()
                }
            }
            25 -> {
                val observer = target as StreamObserver
                val registry = argument as ObserverRegistry
                (registry.parent.observers as ArrayList<Any?>).remove(observer)
                registry.observers.remove(observer)
            }
            26 -> {
                val output = target as androidx.camera.video.k_2
                val surface = argument as Surface
                // The surface is handed to output.h.a unchanged.
                output.h.a(surface)
            }
            27 -> (target as EventHandler).handle(argument as Event)
            28 -> updateSdkVersion()
            else -> {
                // Any kind not matched above lands here: the violation is logged with the fragment
                // name, which may be null, and then thrown out of run() to whoever runs this task.
                val fragmentName = target as String?
                val violation = argument as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                throw violation
            }
        }
    }
}
