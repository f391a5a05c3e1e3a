/*
 * A Runnable that does one deferred action, chosen by the kind code set at construction, on the
 * object held in b. The actions cover pager scroll reset, refresh scheduling, metric upload,
 * rethrowing stored errors, Play services callbacks, RPC timeouts, realtime connection setup and
 * Rx completion. They also cover analytics work (clearing elapsed times, backgrounding, upload
 * controller setup, trigger registration), list auto-scroll frames, progress bar completion and
 * persisting replay state. Kinds 0 to 28 have their own branches; any other kind runs the default.
 * Each branch casts b unchecked, so the kind and the object must be paired correctly. The two
 * extra constructors fix the kind at 22 and 18.
 */
package androidx.viewpager.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import analytics.ActivityTracker;
import analytics.AnalyticsSettings;
import analytics.AppConfig;
import analytics.AppInfo;
import analytics.AppInfoTask;
import analytics.BackgroundTransition;
import app.adapter.BatchUploader;
import analytics.ClientTask;
import app.adapter.ConfigEntries;
import analytics.ConfigEntry;
import analytics.CredentialBlob;
import analytics.DeviceUtils;
import analytics.EventDatabase;
import analytics.EventFilter;
import analytics.EventLogger;
import analytics.FileKey;
import analytics.NetworkObserver;
import app.adapter.Pipeline;
import analytics.ResultList;
import analytics.ServiceClient;
import analytics.ServiceLink;
import analytics.SessionStore;
import analytics.SessionTimer;
import analytics.SettingsSource;
import analytics.StoredState;
import analytics.UploadState;
import analytics.WorkerThread;

import androidx.appcompat.widget.e2_2;
import androidx.work.p_2;

import autoscroll.AutoScroller;
import autoscroll.DaoFactory;

import co.fentetia.atlas.cashout.CallbackDispatcher;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.textfield.TextInputLayout;

import config.Barcode;

import app.dispatch7.DispatchRunnable;

import gmsclient.ClientHandle;
import gmsclient.ConnectionRequest;

import helpers.ArrayUtils;

import holder.HubReference;

import installs.InstallationsService;

import io.sentry.android.replay.capture.BaseCaptureStrategy$special$$inlined$persistableAtomic$1$2;
import io.sentry.android.replay.capture.BaseCaptureStrategy$special$$inlined$persistableAtomic$default$1$2;
import io.sentry.android.replay.capture.BaseCaptureStrategy$special$$inlined$persistableAtomic$default$2$2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.WeakHashMap;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;

import progress.AnimationHandle;

import rx.operators.TimeoutSubscriber;

import realtime.BackoffInfo;
import realtime.RealtimeClient;

import streams.CompletionRelay;

import tasks.PendingTask;
import tasks.TaskSource;

import to.ViewBindings;

import tracking.MetricsLogger;
import tracking.RefreshController;
import tracking.RefreshTrigger;
import tracking.TextUtil;

import viewsupport.ViewSupport;

import zendesk.commonui.AlmostRealProgressBar;

public final class c_2 implements Runnable {
    /**
     * Kind code that selects the branch in run.
     */
    public final int a;
    /**
     * Object that the selected branch acts on; its type depends on the kind.
     */
    public final Object b;

    public c_2(int kind, Object task) {
        this.a = kind;
        this.b = task;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                ViewPager viewPager = (ViewPager) this.b;
                viewPager.setScrollState(0);
                viewPager.r();
                return;
            }
            case 1: {
                RefreshController refreshController = ((RefreshTrigger) this.b).controller;
                // Refreshes using the controller's current forced flag, not a fixed value.
                refreshController.refresh(refreshController.forced);
                return;
            }
            case 2: {
                RefreshController refreshController = (RefreshController) this.b;
                // The pending flag is cleared before the forced refresh, so it already reads false
                // while refresh(true) runs.
                refreshController.pending.set(false);
                refreshController.refresh(true);
                return;
            }
            case 3: {
                MetricsLogger metricsLogger = (MetricsLogger) this.b;
                // Events are looked up by key in pendingKeys order, so the JSON array follows that
                // order.
                if (!metricsLogger.pendingKeys.isEmpty()) {
                    int size = metricsLogger.pendingKeys.size();
                    ArrayList<Object> list = new ArrayList<>(size);
                    for (String key : (ArrayList<String>) metricsLogger.pendingKeys) {
                        list.add(metricsLogger.events.get(key));
                    }
                    String jSONArray = new JSONArray(list).toString();
                    // A blank payload skips building the request altogether.
                    if (!TextUtil.isBlank(jSONArray)) {
                        FormBody body = new FormBody.Builder().add("v", "1").add("client", null).add("e", jSONArray)
                                .add("upload_time", "" + System.currentTimeMillis()).build();
                        new Request.Builder().url(metricsLogger.endpoint).post(body).build();
                        // no client is available to send the request, so the failure is ignored
                        try {
                            throw null;
                        } catch (Exception e) {
                        }
                    }
                }
                return;
            }
            case 4: {
                // Kinds 4 and 5 rethrow on whatever thread runs this: the builder's text becomes
                // the NullPointerException message, and a stored exception is wrapped in
                // RuntimeException.
                String sb = ((StringBuilder) this.b).toString();
                throw new NullPointerException(sb);
            }
            case 5: {
                Exception exc = (Exception) this.b;
                throw new RuntimeException(exc);
            }
            case 6:
                ((ClientHandle) this.b).process();
                return;
            case 7: {
                ClientHandle clientHandle = (ClientHandle) ((com.google.android.gms.auth.api.signin.internal.i_2) this.b).b;
                String name = clientHandle.client.getClass().getName();
                com.google.android.gms.common.api.c_2 client = clientHandle.client;
                String concat = name.concat(" disconnecting because it was signed out.");
                ((com.google.android.gms.common.internal.e_2) client).f(concat);
                return;
            }
            case 8:
                ((ConnectionRequest) this.b).listener.onConnectionFailed(new ConnectionResult(4, null, null));
                return;
            case 9: {
                com.bumptech.glide.f_2 glide = (com.bumptech.glide.f_2) this.b;
                glide.c.i(glide);
                return;
            }
            case 10: {
                TaskSource taskSource = (TaskSource) this.b;
                // trySetError succeeds only while the task is still incomplete, so the warning is
                // logged only when the timeout actually decides the result; a task that already
                // finished stays as it was.
                boolean c = taskSource.trySetError(new IOException("TIMEOUT"));
                if (c) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            }
            case 11:
                ((com.google.android.gms.cloudmessaging.n_2) this.b).a("Service disconnected");
                return;
            case 12: {
                TextInputLayout textInputLayout = (TextInputLayout) this.b;
                View view = textInputLayout.c.g;
                // jumpDrawablesToCurrentState right after the click makes the view's state
                // drawables show their new state without playing their transition.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 13: {
                TimeoutSubscriber timeoutSubscriber = (TimeoutSubscriber) this.b;
                try {
                    // The finally block disposes the scheduler even if onComplete throws.
                    timeoutSubscriber.downstream.onComplete();
                    return;
                } finally {
                    timeoutSubscriber.scheduler.dispose();
                }
            }
            case 14: {
                RealtimeClient realtimeClient = (RealtimeClient) this.b;
                boolean canConnect;
                // The check and the connecting flag are done together under the client's lock, so
                // two runs cannot both pass the check; the slower network work happens outside the
                // lock.
                synchronized (realtimeClient) {
                    canConnect = realtimeClient.canConnect();
                    if (canConnect) {
                        realtimeClient.setConnecting(true);
                    }
                }
                if (canConnect) {
                    BackoffInfo backoffInfo = realtimeClient.metadata.getBackoff();
                    long currentTimeMillis = System.currentTimeMillis();
                    // While the current time is still before the backoff end, the connection
                    // attempt is deferred to the retry path. Otherwise the id and the token are
                    // fetched in parallel and combined, and the connection is continued on the
                    // client's executor.
                    if (new Date(currentTimeMillis).before(backoffInfo.endTime)) {
                        realtimeClient.retryAfterBackoff();
                    } else {
                        InstallationsService installations = (InstallationsService) realtimeClient.installations;
                        PendingTask idTask = installations.fetchId();
                        PendingTask tokenTask = installations.fetchToken();
                        PendingTask connectionTask = ArrayUtils.combine(idTask, tokenTask)
                                .continueWith(realtimeClient.executor, new p_2(realtimeClient, idTask, tokenTask, 6));
                        ArrayUtils.combine(connectionTask)
                                .addListener(realtimeClient.executor, new CallbackDispatcher(18, realtimeClient, connectionTask));
                    }
                }
                return;
            }
            case 15: {
                CompletionRelay completionRelay = (CompletionRelay) this.b;
                try {
                    completionRelay.downstream.onComplete();
                    return;
                } finally {
                    completionRelay.worker.dispose();
                }
            }
            case 16: {
                // The drawable must also implement Animatable, or the cast throws.
                Drawable drawable = (Drawable) this.b;
                ((Animatable) drawable).start();
                return;
            }
            case 17: {
                EventDatabase eventDatabase = (EventDatabase) this.b;
                try {
                    SQLiteDatabase db = eventDatabase.getDatabase();
                    ContentValues values = new ContentValues();
                    // Resets elapsed_time to 0 on every row of raw_events, since the where clause
                    // is null. An SQLite failure is logged and not rethrown.
                    values.put("elapsed_time", Long.valueOf(0L));
                    db.update("raw_events", values, null, null);
                    return;
                } catch (SQLiteException e2) {
                    EventLogger logger = ((Pipeline) eventDatabase.host).logger;
                    Pipeline.checkActive(logger);
                    logger.error.logValue(e2, "Failed to remove elapsed times from raw events table");
                    return;
                }
            }
            case 18: {
                ResultList resultList = (ResultList) this.b;
                resultList.controller.N();
                return;
            }
            case 19: {
                ServiceClient serviceClient = ((ServiceLink) this.b).client;
                Context context = ((Pipeline) serviceClient.host).context;
                // Reports the measurement service as gone, identified by its component name in
                // this app's context.
                ComponentName componentName = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService");
                serviceClient.onServiceGone(componentName);
                return;
            }
            case 20: {
                ServiceClient serviceClient = ((ServiceLink) ((DispatchRunnable) this.b).target).client;
                WorkerThread worker = ((Pipeline) serviceClient.host).worker;
                Pipeline.checkActive(worker);
                // The follow-up is posted to the worker thread rather than run on the current
                // thread.
                worker.post(new ClientTask(serviceClient, 0));
                return;
            }
            case 21: {
                BackgroundTransition backgroundTransition = (BackgroundTransition) this.b;
                ActivityTracker activityTracker = (ActivityTracker) backgroundTransition.holder.target;
                // Background handling runs in a fixed order. It logs the event and marks the
                // stored state and the tracker as backgrounded. If the service does not manage
                // settings, it advances the session timer by the elapsed time and cancels the
                // timer's timeout. It then logs the timestamp and refreshes app info on the
                // service.
                activityTracker.checkOnWorker();
                Pipeline pipeline = (Pipeline) activityTracker.host;
                EventLogger logger = pipeline.logger;
                Context context = pipeline.context;
                Pipeline.checkActive(logger);
                logger.info.log("Application going to the background");
                StoredState storedState = pipeline.state;
                Pipeline.checkReady(storedState);
                storedState.backgrounded.set(true);
                activityTracker.checkOnWorker();
                activityTracker.inBackground = true;
                AnalyticsSettings settings = pipeline.settings;
                if (!settings.isServiceManaged()) {
                    long elapsedMillis = backgroundTransition.elapsedMillis;
                    SessionTimer sessionTimer = activityTracker.sessionTimer;
                    sessionTimer.update(elapsedMillis, false, false);
                    sessionTimer.timeout.cancel();
                }
                long timestampMillis = backgroundTransition.timestampMillis;
                Pipeline.checkActive(logger);
                logger.debug.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                com.google.android.gms.measurement.internal.b_2 engine = pipeline.engine;
                Pipeline.checkStarted(engine);
                engine.Z();
                Pipeline enginePipeline = (Pipeline) engine.b;
                engine.a0();
                ServiceClient serviceClient = enginePipeline.serviceClient();
                serviceClient.checkOnWorker();
                serviceClient.checkInitialized();
                appInfoUpdate: {
                    if (serviceClient.hasService()) {
                        DeviceUtils deviceUtils = ((Pipeline) serviceClient.host).utils;
                        Pipeline.checkReady(deviceUtils);
                        // App info is sent when no service is bound or when the service version is
                        // at least 242600. For example, version 242599 with a bound service skips
                        // the update.
                        if (deviceUtils.serviceVersion() < 242600) {
                            break appInfoUpdate;
                        }
                    }
                    ServiceClient appInfoClient = enginePipeline.serviceClient();
                    appInfoClient.checkOnWorker();
                    appInfoClient.checkInitialized();
                    AppInfo appInfo = appInfoClient.buildAppInfo(true);
                    appInfoClient.runWhenConnected(new AppInfoTask(appInfoClient, appInfo, 1));
                }
                // Batch scheduling runs only when its config entry is enabled. A preview target
                // gets a fixed 1000 ms minimum latency; any other app uses the configured batch
                // latency.
                if (settings.isEnabled(null, ConfigEntries.BATCH_SCHEDULING)) {
                    DeviceUtils deviceUtils = pipeline.utils;
                    Pipeline.checkReady(deviceUtils);
                    long latency;
                    if (deviceUtils.isPreviewTarget(context.getPackageName(), settings.targetId)) {
                        latency = 1000L;
                    } else {
                        latency = settings.getLong(context.getPackageName(), ConfigEntries.BATCH_LATENCY);
                    }
                    Pipeline.checkActive(logger);
                    logger.verbose.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    Pipeline.checkCreated(pipeline.uploadScheduler);
                    pipeline.uploadScheduler.scheduleUpload(latency);
                }
                return;
            }
            case 22: {
                com.google.android.gms.measurement.internal.d_2 controller = (com.google.android.gms.measurement.internal.d_2) this.b;
                // Setup must run on the worker thread. Each component is created, initialized and
                // only then stored on the controller.
                controller.l().checkOnWorker();
                controller.k = new NetworkObserver(controller);
                EventDatabase eventDatabase = new EventDatabase(controller);
                eventDatabase.initialize();
                controller.c = eventDatabase;
                SettingsSource settingsSource = controller.a;
                AnalyticsSettings settings = controller.f0();
                ViewBindings.checkNotNull(settingsSource);
                settings.source = settingsSource;
                UploadState uploadState = new UploadState(controller);
                uploadState.initialize();
                controller.i = uploadState;
                SessionStore sessionStore = new SessionStore(controller);
                sessionStore.initialize();
                controller.f = sessionStore;
                BatchUploader batchUploader = new BatchUploader(controller, 1);
                batchUploader.initialize();
                controller.h = batchUploader;
                EventFilter eventFilter = new EventFilter(controller);
                eventFilter.initialize();
                controller.e = eventFilter;
                controller.d = new ResultList(controller);
                // A mismatch between the two counters is logged as incomplete setup but does not
                // stop initialization; the ready flag is still set.
                if (controller.r != controller.s) {
                    controller.f().error.logValues("Not all upload components initialized", controller.r, controller.s);
                }
                controller.m.set(true);
                controller.f().verbose.log("UploadController is now fully initialized");
                controller.l().checkOnWorker();
                EventDatabase database = controller.c;
                com.google.android.gms.measurement.internal.d_2.U(database);
                database.runMaintenance();
                EventDatabase triggerStore = controller.c;
                com.google.android.gms.measurement.internal.d_2.U(triggerStore);
                triggerStore.checkOnWorker();
                triggerStore.checkInitialized();
                if (triggerStore.supportsTriggerUris()) {
                    ConfigEntry maxAge = ConfigEntries.TRIGGER_URI_TTL;
                    // A TTL of 0 turns off the purge. Otherwise rows whose timestamp differs from
                    // now by more than the TTL are deleted. For example, with a TTL of 86400000
                    // ms, a row stamped 90000000 ms ago is removed.
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase sqLiteDatabase = triggerStore.getDatabase();
                        Pipeline pipeline = (Pipeline) triggerStore.host;
                        String[] whereArgs = new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))};
                        int delete = sqLiteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", whereArgs);
                        if (delete > 0) {
                            EventLogger logger = pipeline.logger;
                            Pipeline.checkActive(logger);
                            logger.verbose.logValue(delete, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // The first-seen time is written only while it is still 0, so later runs keep the
                // first value.
                if (controller.i.firstSeenTime.get() == 0L) {
                    FileKey fileKey = controller.i.firstSeenTime;
                    fileKey.set(System.currentTimeMillis());
                }
                controller.N();
                return;
            }
            case 23: {
                Pipeline pipeline = (Pipeline) ((HubReference) this.b).hub;
                Pipeline.checkCreated(pipeline.uploadScheduler);
                // Schedules an upload using the configured upload delay.
                pipeline.uploadScheduler.scheduleUpload((Long) ConfigEntries.UPLOAD_DELAY.get(null));
                return;
            }
            case 24: {
                Pipeline pipeline = (Pipeline) this.b;
                DeviceUtils deviceUtils = pipeline.utils;
                com.google.android.gms.measurement.internal.b_2 engine = pipeline.engine;
                Pipeline.checkReady(deviceUtils);
                deviceUtils.checkOnWorker();
                // Registration goes ahead only when eligibility is exactly 1. Any existing
                // credential blob is cancelled before the new config work starts on its own
                // thread.
                if (deviceUtils.triggerEligibility() == 1L) {
                    Pipeline.checkStarted(engine);
                    engine.Z();
                    CredentialBlob credentialBlob = engine.m;
                    if (credentialBlob != null) {
                        credentialBlob.cancel();
                    }
                    Pipeline.checkStarted(engine);
                    AppConfig appConfig = new AppConfig(engine, 3);
                    new Thread(appConfig).start();
                    return;
                }
                EventLogger logger = pipeline.logger;
                Pipeline.checkActive(logger);
                logger.warning.log("registerTrigger called but app not eligible");
                return;
            }
            case 25: {
                AutoScroller autoScroller = (AutoScroller) this.b;
                e2_2 target = autoScroller.target;
                DaoFactory daoFactory = autoScroller.ramp;
                if (autoScroller.animating) {
                    // On a reset the ramp restarts at the current time with no stop time, and the
                    // last-frame time is set to now so the first delta is measured from here.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        daoFactory.startTime = currentAnimationTimeMillis;
                        daoFactory.stopTime = -1L;
                        daoFactory.deltaTime = currentAnimationTimeMillis;
                        daoFactory.stopValue = 0.5f;
                    }
                    // Scrolling stops once a stopped ramp has passed its ramp-down time, or when
                    // the scroller no longer wants to animate; the callback is then not reposted.
                    if (daoFactory.stopTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > daoFactory.stopTime + daoFactory.rampDownDuration
                            || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 (ACTION_CANCEL) at position 0,0 makes the target drop any
                            // touch gesture in progress before scrolling takes over; the event is
                            // recycled after use.
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            target.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        if (daoFactory.deltaTime == 0L) {
                            // A last-frame time of 0 means the ramp was never started, so no
                            // elapsed time can be measured.
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis3 = AnimationUtils.currentAnimationTimeMillis();
                        float value = daoFactory.getValueAt(currentAnimationTimeMillis3);
                        long elapsed = currentAnimationTimeMillis3 - daoFactory.deltaTime;
                        daoFactory.deltaTime = currentAnimationTimeMillis3;
                        // 4v − 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5. With a 16
                        // ms frame it gives 16 × 1 × targetVelocity pixels at v = 0.5, and 16 ×
                        // 0.75 × targetVelocity at v = 0.25. The result is truncated to int.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * daoFactory.targetVelocity);
                        autoScroller.listView.scrollListBy(delta);
                        WeakHashMap viewMap = ViewSupport.viewMap;
                        // Reposts itself for the next animation frame, so scrolling continues
                        // frame by frame until animating is cleared.
                        target.postOnAnimation(this);
                    }
                }
                return;
            }
            case 26: {
                AlmostRealProgressBar almostRealProgressBar = (AlmostRealProgressBar) this.b;
                // The finishing animation plays only when a running animation is cancelled here.
                // It moves progress to 100 over 300 ms, fades out over 100 ms, then sets progress
                // back to 0 and alpha back to 1 at once. Its handle is kept in b.
                almostRealProgressBar.e = null;
                AnimationHandle runningAnimation = almostRealProgressBar.a;
                if (runningAnimation != null) {
                    runningAnimation.animator.cancel();
                    almostRealProgressBar.a = null;

                    ObjectAnimator ofProgress = almostRealProgressBar.a(almostRealProgressBar.getProgress(), 100, 300L);
                    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(almostRealProgressBar, "alpha", new float[]{1.0f, 0.0f});
                    fadeOut.setDuration(100L);

                    ObjectAnimator progressReset = almostRealProgressBar.a(100, 0, 0L);
                    ObjectAnimator frameReset = ObjectAnimator.ofFloat(almostRealProgressBar, "alpha", new float[]{0.0f, 1.0f});
                    frameReset.setDuration(0L);

                    AnimatorSet progressAnimator = new AnimatorSet();
                    progressAnimator.play(ofProgress).before(fadeOut);

                    AnimatorSet resetAnimator = new AnimatorSet();
                    resetAnimator.play(progressReset).before(frameReset);

                    AnimatorSet animatorSet = new AnimatorSet();
                    ofProgress.setDuration(300L);
                    animatorSet.play(progressAnimator).before(resetAnimator);
                    almostRealProgressBar.b = new AnimationHandle(animatorSet);
                    almostRealProgressBar.b.animator.start();
                }
                return;
            }
            case 27: {
                BaseCaptureStrategy$special$$inlined$persistableAtomic$1$2 persistAction = (BaseCaptureStrategy$special$$inlined$persistableAtomic$1$2) this.b;
                // Kinds 27 and 28 and the default each invoke a different persist action on replay
                // capture state.
                persistAction.invoke();
                return;
            }
            case 28: {
                BaseCaptureStrategy$special$$inlined$persistableAtomic$default$1$2 persistDefaultAction = (BaseCaptureStrategy$special$$inlined$persistableAtomic$default$1$2) this.b;
                persistDefaultAction.invoke();
                return;
            }
            default: {
                BaseCaptureStrategy$special$$inlined$persistableAtomic$default$2$2 persistSecondDefaultAction = (BaseCaptureStrategy$special$$inlined$persistableAtomic$default$2$2) this.b;
                persistSecondDefaultAction.invoke();
                return;
            }
        }
    }

    /**
     * Fixes kind 22, so run sets up the upload controller.
     */
    public c_2(com.google.android.gms.measurement.internal.d_2 controller, Barcode barcode) {
        this.a = 22;
        this.b = controller;
    }

    /**
     * Fixes kind 18, so run calls the result list's controller.
     */
    public c_2(ResultList resultList, boolean runs) {
        this.a = 18;
        this.b = resultList;
    }
}
