/*
 * Packs a deferred action into one Runnable: a constructor stores an integer kind and a target
 * object, and run() switches on the kind, casts the target to the type that case expects and calls
 * into it. The kind and target must match, because a mismatched pair fails with a
 * ClassCastException only when run() executes, not at construction. Most cases are a single
 * delegated call. A few clear a one-shot field after use, release cameras under a registry lock,
 * or record emulator details in the device info store, and any kind outside 0 to 28 cancels the
 * target as a CancellableTask.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.hardware.usb.UsbDevice;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.camera.core.impl.Timebase;
import androidx.camera.video.e_2;
import androidx.camera.video.i_2;
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk;
import androidx.recyclerview.widget.z_2;

import com.uxcam.internals.ax_2;
import com.uxcam.internals.nj_2;
import com.uxcam.internals.no_2;
import com.uxcam.internals.nq;
import com.uxcam.internals.nu_2;
import com.uxcam.internals.px_2;
import com.uxcam.internals.qs_2;
import com.uxcam.internals.ry_2;
import com.uxcam.internals.xl_2;
import com.uxcam.internals.zv_2;
import com.uxcam.screenaction.OnScreenActionResult;
import com.uxcam.screenshot.state.ScreenshotStateHolder;

import app.activity.PendingRunnableHolder;

import app.completion.CompletionHolder;

import app.dispatch4.PostedTask;
import app.dispatch4.QueuedItem;
import app.dispatch4.QueuedItemProcessor;
import app.dispatch4.ResultHolder;
import app.dispatch4.VideoSetupRequest;
import app.dispatch4.Logger2;

import app.view.ViewWrapper;

import app.device.DeviceProperties;
import app.device.EmulatorDetector;
import app.device.UsbDeviceMonitor;

import app.adapter.TaggedHolder;

import app.dispatch6.DispatchAdapter;

import app.encoder.VideoEncoder;

import app.json.JsonConverter;

import app.lifecycle.BoundCamera;
import app.lifecycle.CameraBindingManager;
import app.lifecycle.CameraKey;
import app.lifecycle.CameraRegistry;

import app.operation.PendingOperation;

import app.quirk.QuirkRegistry;

import app.task.CancellableTask;

import app.util.StringCipher;

import io.sentry.SentryLevel;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import app.text.StringResourceHelper;

import app.monitor.lifecycle.DeviceInfoCollector;
import app.monitor.lifecycle.ErrorReporter;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on the object held in {@code target}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 28 have their own cases and every other value, negatives
     * included, reaches the default.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must be the one that branch casts to.
     */
    public final Object target;

    /**
     * The caller must pair n with a target of the type its case casts to.
     */
    public DispatchRunnable(int n, Object runnable) {
        this.kind = n;
        this.target = runnable;
    }

    /**
     * Builds the emulator-reporting action, kind 13, with the detector as its target.
     */
    public DispatchRunnable(EmulatorDetector emulatorDetector, DispatchAdapter dispatchAdapter) {
        this.kind = 13;
        this.target = emulatorDetector;
    }

    /**
     * Runs detection, turns the detector's results into JSON, then stores the boolean under
     * "isEmulator" and the JSON under "emulatorDetails"; any Throwable, including one from
     * detection itself, goes to ErrorReporter instead of escaping run().
     */
    private void reportEmulatorDetails() {
        EmulatorDetector detector = (EmulatorDetector) this.target;
        try {
            boolean isEmulator = detector.detect();
            String jsonConverter = new JsonConverter().convert(detector.results);
            DeviceInfoCollector collector = DeviceInfoCollector.INSTANCE;
            Boolean isEmulatorValue = isEmulator;
            // The isEmulator write into the shared store happens while holding the collector's
            // monitor.
            synchronized (collector) {
                DeviceProperties.store.put("isEmulator", isEmulatorValue, DeviceInfoCollector.data);
            }
            collector.putValue(jsonConverter, "emulatorDetails");
        } catch (Throwable th) {
            ErrorReporter.reportError(th);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TutorialFrontActivity.runPostedAction((TutorialFrontActivity) this.target);
                return;
            case 1:
                TutorialPassportActivity.runPostedAction((TutorialPassportActivity) this.target);
                return;
            case 2:
                // Runs the pending runnable once and clears the field afterwards, so a second run
                // of this action does nothing; if the runnable throws, the field stays set.
                PendingRunnableHolder runnableHolder = (PendingRunnableHolder) this.target;
                Runnable runnable = runnableHolder.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.pendingRunnable = null;
                    return;
                }
                return;
            case 3:
                // Hands null to the stored completer once and clears the field, so a repeat run is
                // a no-op.
                CompletionHolder completionHolder = (CompletionHolder) this.target;
                androidx.concurrent.futures.b_2 completer = completionHolder.completer;
                if (completer != null) {
                    completer.b(null);
                    completionHolder.completer = null;
                    return;
                }
                return;
            case 4:
                CameraBindingManager manager = (CameraBindingManager) this.target;
                // The finally block ends the trace section even if unbinding throws, keeping begin
                // and end calls balanced.
                Trace.beginSection(StringResourceHelper.sectionName("CX:unbindAll"));
                try {
                    StringCipher.verify();
                    CameraBindingManager.setOperatingMode(manager, 0);
                    manager.repository.unbindAll(manager.boundKeys);
                } finally {
                    Trace.endSection();
                }
                // After unbinding, each key still present in the registry map has its camera
                // released under the registry lock; keys absent from the map are skipped.
                CameraRegistry registry = manager.repository;
                Set keys = manager.boundKeys;
                synchronized (registry.lock) {
                    // Without explicit keys every registered camera is released.
                    for (Iterator iterator = (keys == null ? registry.cameras.keySet() : keys).iterator(); iterator.hasNext();) {
                        CameraKey key = (CameraKey) iterator.next();
                        if (registry.cameras.containsKey(key)) {
                            registry.release((BoundCamera) registry.cameras.get(key));
                        }
                    }
                }
                return;
            case 5:
                Runnable runnable2 = (Runnable) this.target;
                // Raises this thread's priority to -3, more urgent than Android's default of 0,
                // before running the wrapped task; the change stays on the thread after the task
                // returns.
                android.os.Process.setThreadPriority(-3);
                runnable2.run();
                return;
            case 6:
                QueuedItemProcessor processor = (QueuedItemProcessor) this.target;
                // Under the processor lock, clears the pending-task marker and takes the queued
                // item, nulling the field before processing so the item is handed off once; with
                // nothing queued, only the marker is cleared.
                synchronized (processor.lock) {
                    processor.pendingTask = null;
                    QueuedItem item = processor.queuedItem;
                    if (item != null) {
                        processor.queuedItem = null;
                        processor.process(item);
                        return;
                    }
                    return;
                }
            case 7:
                ((PostedTask) this.target).execute();
                return;
            case 8:
                // Always logs the timeout, but acts on the encoder only when the
                // deactivate-surface quirk is registered.
                VideoEncoder encoder = (VideoEncoder) this.target;
                Logger2.log("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
                if (QuirkRegistry.quirks.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk.class) != null) {
                    androidx.camera.video.g_2.p(encoder);
                    return;
                }
                return;
            case 9:
                androidx.camera.video.f_2 retry = (androidx.camera.video.f_2) this.target;
                z_2 state = retry.b;
                // Retries only while the state's flag is false, logging the attempt number, then
                // hands the recorder a new step built from the stored request and timebase.
                if (!state.b) {
                    Logger2.log("Recorder", "Retry setupVideo #" + state.c);
                    VideoSetupRequest request = (VideoSetupRequest) state.d;
                    Timebase timebase = (Timebase) state.e;
                    androidx.camera.video.g_2 recorder = (androidx.camera.video.g_2) state.g;
                    recorder.w().c(new e_2(state, request, timebase), recorder.d);
                    return;
                }
                return;
            case 10:
                ((i_2) this.target).r();
                return;

            case 11:
                ((androidx.camera.video.k_2) this.target).k.b(null);
                return;
            case 12:
                // Detaches the wrapped view from its parent; a null parent or a parent that is not
                // a ViewGroup leaves the view untouched.
                View view = ((ViewWrapper) this.target).view;
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            case 13:
                reportEmulatorDetails();
                return;
            case 14:
                UsbDeviceMonitor.update((UsbDevice) this.target, 1);
                return;
            case 15:
                ax_2.a((ax_2) this.target);
                return;
            case 16:
                nq.b((no_2) this.target);
                return;
            case 17:
                nu_2.b((ry_2) this.target);
                return;
            case 18:
                px_2.a((px_2) this.target);
                return;
            case 19:
                qs_2.a((qs_2) this.target);
                return;
            case 20:
                ((nj_2) this.target).a();
                return;
            case 21:
                xl_2.a((ScreenshotStateHolder) this.target);
                return;
            case 22:
                zv_2.a((OnScreenActionResult) this.target);
                return;
            case 23:
                ((io.sentry.internal.modules.f_2) this.target).a();
                return;
            case 24:
                // Clears the stored queue; an IOException is logged at ERROR through the cache's
                // logger instead of propagating out of run().
                io.sentry.cache.f_2 scopeCache = (io.sentry.cache.f_2) this.target;
                scopeCache.getClass();
                try {
                    // Lets the compiler accept the IOException handler below.
                    if (false) {
                        throw (IOException) null;
                    }
                    ((io.sentry.cache.tape.d_2) scopeCache.b.a()).clear();
                    return;
                } catch (IOException e) {
                    scopeCache.a.getLogger().f(SentryLevel.ERROR, "Failed to clear breadcrumbs from file queue", e);
                    return;
                }
            case 25:
                ((TaggedHolder) ((ResultHolder) this.target).value).getClass();
                return;
            case 26:
                ((PendingOperation) this.target).complete();
                return;
            case 27:
                ((androidx.camera.camera2.internal.f_2) this.target).a();
                return;
            case 28:
                ((androidx.camera.camera2.internal.g_2) this.target).a();
                return;
            // Every unmatched kind treats the target as a CancellableTask and calls cancel(true)
            // on it.
            default:
                ((CancellableTask) this.target).cancel(true);
        }
    }
}
