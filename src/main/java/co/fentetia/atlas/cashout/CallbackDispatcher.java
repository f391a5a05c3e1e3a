/*
 * Packs many one-method callbacks into one class: each instance holds an int kind and two captured
 * objects, and each interface method casts those objects to the types its branch expects. Most
 * branches pass the captured objects and the callback argument to a static helper on a presenter,
 * activity or service. Other branches do the work inline: writing an ANR timestamp marker file,
 * filling baggage entries once per holder, mapping a loan status to a navigation destination, and
 * handling the result of a realtime config HTTP connection with retry or failure reporting.
 * Methods that switch on kind send any value they do not list to their default branch. Methods
 * that do not switch ignore kind, so the caller must pair kind, first and second correctly or a
 * cast fails with ClassCastException.
 */
package co.fentetia.atlas.cashout;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import app.dispatch4.StateUpdate;
import app.dispatch4.SurfaceRecreationRequest;
import app.lambda.ConfigHolder;
import app.telemetry.TaggedWrapper;
import app.util.DefaultInstance;

import async.FutureAttacher;

import co.fentetia.atlas.cashout.processed.navigation.args.CashOutOtcProcessedArgs;
import co.fentetia.atlas.home.cashout.CDDCashoutFlow;
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo;
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing;
import co.fentetia.cashout.domain.CashoutDisbursementStatus;
import co.fentetia.model.DoneButtonClickNavigation;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.n_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.video_upload.VideoUploadJobService;
import com.telrofen.welcome_sdk.data.local.r_2;
import com.telrofen.welcome_sdk.data.remote.beans.bc;
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanPresenter;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRScanState;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;

import common.ArrayUtils;

import config.ConfigFetcher;
import config.RealtimeStatus;
import config.WifiInfo2;

import functions.Filter2;
import functions.GeoPoint;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.a4_2;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.h_2;
import io.sentry.android.core.internal.gestures.e_2;
import io.sentry.android.core.w_2;
import io.sentry.e1_2;
import io.sentry.f1_2;
import io.sentry.g2_2;
import io.sentry.i2_2;
import io.sentry.k0_2;
import io.sentry.k2_2;
import io.sentry.protocol.b0_2;
import io.sentry.q0_2;
import io.sentry.y0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import reactive.CompletionEmitter;
import reactive.LambdaAdapter;
import reactive.ResultEmitter;
import reactive.ResultSource;

import tasks.CredentialBlob;
import tasks.FunctionWrapper;
import tasks.TaskContinuation;

import ui.scroll.InsetsListener;
import ui.scroll.ViewInsets;

import updates.Update;
import updates.UpdateListener;

// One shared callback object; kind selects which callback an instance stands for.
public final class CallbackDispatcher implements
        ResultSource,
        FunctionWrapper,
        LambdaAdapter,
        GeoPoint,
        Filter2,
        FutureAttacher,
        UpdateListener,
        TaskContinuation,
        y0_2,
        k2_2,
        i2_2,
        g2_2,
        InsetsListener
    {
    /**
     * Selects the branch in methods that switch on it. It is fixed at construction, and unlisted
     * values fall to each method's default branch.
     */
    public final int kind;
    /**
     * Captured object whose expected type depends on kind and on which interface method is
     * invoked.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the kind-0 instance read by subscribe(ResultEmitter), with the status info as first
     * and the disbursing loan as second.
     */
    public CallbackDispatcher(AggregatedLoanStatusInfo b1, CDDCashoutFlowImpl impl, LoanDisbursing c1) {
        this.kind = 0;
        this.first = b1;
        this.second = c1;
    }

    /**
     * The caller must supply objects of the types that the chosen kind's branch casts to; nothing
     * is checked here.
     */
    public CallbackDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kinds 3, 4, 6, 7, 9, 10 and 12 forward first, second and the accepted value to a static
     * helper. Every other kind falls through to the ANR marker write.
     */
    @Override
    public final void accept(Object value) {
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (this.kind) {
            case 3:
                BaseValidationPresenter.W((BaseValidationPresenter) firstArg, (r_2) secondArg, (bc) value);
                return;
            case 4:
                BaseValidationPresenter.I((BaseValidationPresenter) firstArg, (Bitmap) secondArg, (Bitmap) value);
                return;
            case 6:
                BaseValidationPresenter.B((BaseValidationPresenter) firstArg, (Throwable) secondArg, (Long) value);
                return;
            case 7:
                BaseValidationPresenter.D((BaseValidationPresenter) firstArg, (IdScanResult) secondArg, (Throwable) value);
                return;
            case 9:
                SelfieActivity.a0((SelfieActivity) firstArg, (FaceAuthenticationResult) secondArg, value);
                return;
            case 10:
                SelfieActivity.e0((SelfieActivity) firstArg, (SelfieScanResult) secondArg, value);
                return;
            case 12:
                VideoRecordingPresenter.m((VideoRecordingPresenter) firstArg, (VideoSelfieResult) secondArg, (File) value);
                return;
            default:
                // Here first is the cache, second supplies the logger, and the accepted value's d
                // field is the timestamp that gets logged and written.
                io.sentry.cache.b_2 cache = (io.sentry.android.core.cache.a_2) firstArg;
                SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) secondArg;
                Long timestamp = ((w_2) value).d;
                ILogger logger = sentryAndroidOptions.getLogger();
                SentryLevel sentryLevel = SentryLevel.DEBUG;
                logger.j(sentryLevel, "Writing last reported ANR marker with timestamp %d", timestamp);
                SentryOptions sentryOptions = cache.a;
                String cacheDirPath = sentryOptions.getCacheDirPath();
                // With no cache directory configured, the marker is skipped and only a debug line
                // is logged.
                if (cacheDirPath == null) {
                    sentryOptions.getLogger().j(sentryLevel, "Cache dir path is null, the ANR marker will not be written");
                    return;
                }
                // FileOutputStream truncates any existing file, so only the latest timestamp
                // survives. For a timestamp of 1700000000000, the file holds the text
                // 1700000000000. A null timestamp is written as the text null, because
                // String.valueOf(Object) is used.
                File file = new File(cacheDirPath, "last_anr_report");
                try (OutputStream fileOutputStream = new FileOutputStream(file)) {
                        fileOutputStream.write(String.valueOf(timestamp).getBytes(io.sentry.cache.b_2.g));
                        fileOutputStream.flush();
                } catch (Throwable th) {
                        sentryOptions.getLogger().f(SentryLevel.ERROR, "Error writing the ANR marker to the disk", th);
                }
        }
    }

    /**
     * Creates baggage on the holder if it has none. The entries are filled only while the
     * baggage's a flag is true, and the flag is cleared at the end, so later calls leave the
     * entries untouched.
     */
    @Override
    public final void b(ConfigHolder holder) {
        SentryOptions sentryOptions = (SentryOptions) this.first;
        k0_2 scope = (k0_2) this.second;
        n_2 baggage = (n_2) holder.baggage;
        if (baggage == null) {
            baggage = new n_2(sentryOptions.getLogger());
            holder.baggage = baggage;
        }
        if (baggage.a) {
            ConfigHolder current = scope.o();
            b0_2 user = scope.getUser();
            io.sentry.protocol.r_2 replayId = scope.n();
            // The trace id comes from the traceId of the holder returned by scope.o(), not from
            // the holder passed in.
            baggage.h("sentry-trace_id", ((io.sentry.protocol.r_2) current.traceId).toString());
            baggage.h("sentry-public_key", sentryOptions.retrieveParsedDsn().b);
            baggage.h("sentry-release", sentryOptions.getRelease());
            baggage.h("sentry-environment", sentryOptions.getEnvironment());
            // The replay id entry is written only when it differs from the r_2.b constant.
            if (!io.sentry.protocol.r_2.b.equals(replayId)) {
                baggage.h("sentry-replay_id", replayId.toString());
            }
            // With no user on the scope, the segment entry is set with null instead of a computed
            // value.
            baggage.h("sentry-user_segment", user != null ? n_2.f(user) : null);
            baggage.h("sentry-transaction", null);
            baggage.h("sentry-sample_rate", null);
            baggage.h("sentry-sampled", null);
            baggage.a = false;
        }
    }

    /**
     * Both branches hand the stored first object, not the incoming update, to the stored listener.
     * getClass() throws NullPointerException first if that object is null.
     */
    @Override
    public final void onUpdate(Update update) {
        switch (this.kind) {
            case 15: {
                StateUpdate stateUpdate = (StateUpdate) this.first;
                UpdateListener listener = (UpdateListener) this.second;
                stateUpdate.getClass();
                listener.onUpdate(stateUpdate);
                break;
            }
            default: {
                TaggedWrapper taggedWrapper = (TaggedWrapper) this.first;
                UpdateListener listener = (UpdateListener) this.second;
                taggedWrapper.getClass();
                listener.onUpdate(taggedWrapper);
                return;
            }
        }
    }

    /**
     * Ignores kind and forwards the service, its job parameters and the emitter to the service's
     * static k.
     */
    @Override
    public final void subscribe(CompletionEmitter emitter) {
        VideoUploadJobService.k((VideoUploadJobService) this.first, (JobParameters) this.second, emitter);
    }

    /**
     * Each branch compares the given transaction by reference (==), not equals. The comparison is
     * against the tracer itself (kind 21), the stored object (22) or the gesture listener's e
     * field (default). It calls k() on the second object only on a match.
     */
    @Override
    public final void e(q0_2 transaction) {
        switch (this.kind) {
            case 21: {
                a4_2 tracer = (a4_2) this.first;
                k0_2 scope = (k0_2) this.second;
                tracer.getClass();
                if (transaction == tracer) {
                    scope.k();
                    return;
                }
                return;
            }
            case 22: {
                q0_2 expected = (q0_2) this.first;
                k0_2 scope = (k0_2) this.second;
                if (transaction == expected) {
                    scope.k();
                    return;
                }
                return;
            }
            default: {
                e_2 gestureListener = (e_2) this.first;
                k0_2 scope = (k0_2) this.second;
                if (transaction == gestureListener.e) {
                    scope.k();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Checks the status subtypes in a fixed order, and the first match emits exactly one
     * destination. For example, LoanWithDisbursementStatus yields LoanSendingPricingTest(status)
     * when the loan is a pricing test, otherwise LoanSending(status, HOME).
     */
    @Override
    public final void subscribe(final ResultEmitter emitter) {
        AggregatedLoanStatusInfo aggregatedLoanStatusInfo1 = (AggregatedLoanStatusInfo) this.first;
        LoanDisbursing disbursingLoan = (LoanDisbursing) this.second;
        if (aggregatedLoanStatusInfo1 instanceof AggregatedLoanStatusInfo.LoanWithPopularBanksInfo) {
            emitter.onSuccess(new CDDCashoutFlow.NavigationDestination.PopularBanksCashout(((AggregatedLoanStatusInfo.LoanWithPopularBanksInfo) aggregatedLoanStatusInfo1).getCashOutData()));
            return;
        }
        if (aggregatedLoanStatusInfo1 instanceof AggregatedLoanStatusInfo.LoanWithDisbursementStatus) {
            CashoutDisbursementStatus disbursementStatus = ((AggregatedLoanStatusInfo.LoanWithDisbursementStatus) aggregatedLoanStatusInfo1).getDisbursementStatus();
            if (disbursingLoan.isPricingTest()) {
                emitter.onSuccess(new CDDCashoutFlow.NavigationDestination.LoanSendingPricingTest(disbursementStatus));
                return;
            } else {
                emitter.onSuccess(new CDDCashoutFlow.NavigationDestination.LoanSending(disbursementStatus, DoneButtonClickNavigation.HOME));
                return;
            }
        }
        if (aggregatedLoanStatusInfo1 instanceof AggregatedLoanStatusInfo.LoanWithOtpRequired) {
            emitter.onSuccess(new CDDCashoutFlow.NavigationDestination.CashoutConfirmDetails(((AggregatedLoanStatusInfo.LoanWithOtpRequired) aggregatedLoanStatusInfo1).getConfirmDetailsData()));
            return;
        }
        // This destination combines the loan application id from the second object with the
        // status's disbursement status.
        if (aggregatedLoanStatusInfo1 instanceof AggregatedLoanStatusInfo.LoanWithIdentifier) {
            emitter.onSuccess(new CDDCashoutFlow.NavigationDestination.QrCodeInstructions(disbursingLoan.getLoanApplicationId(), ((AggregatedLoanStatusInfo.LoanWithIdentifier) aggregatedLoanStatusInfo1).getDisbursementStatus()));
            return;
        }
        // A null status fails every instanceof check and reaches the error, whose message then
        // ends in null.
        if (aggregatedLoanStatusInfo1 instanceof AggregatedLoanStatusInfo.LoanWithoutIdentifier) {
            emitter.onSuccess(new CDDCashoutFlow.NavigationDestination.CashOutOtcProcessed(new CashOutOtcProcessedArgs(((AggregatedLoanStatusInfo.LoanWithoutIdentifier) aggregatedLoanStatusInfo1).getDisbursementStatus().getCashoutName())));
        } else {
            emitter.onError(new IllegalStateException("Mx cashout cannot be started with this rails status: " + aggregatedLoanStatusInfo1));
        }
    }

    /**
     * Kind 17 delegates to fetch with 0L and the stored HashMap. Other kinds treat first as the
     * realtime connection owner and second as the finished connection task.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 17:
                return ((ConfigFetcher) this.first).fetch(task, 0L, (HashMap) this.second);
            default: {
                WifiInfo2 wifiInfo2 = (WifiInfo2) this.first;
                CredentialBlob connectionTask = (CredentialBlob) this.second;
                DefaultInstance instanceSource = wifiInfo2.clock;
                InputStream inputStream = null;
                InputStream errorStream = null;
                Integer responseCode = null;
                try {
                    try {
                        // A failed task becomes an IOException carrying its cause. The catch below
                        // handles it, so no stream is opened and responseCode stays null.
                        if (!connectionTask.isSuccessful()) {
                            Exception cause = connectionTask.getException();
                            throw new IOException(cause);
                        }
                        wifiInfo2.connection = (HttpURLConnection) connectionTask.getResult();
                        inputStream = wifiInfo2.connection.getInputStream();
                        errorStream = wifiInfo2.connection.getErrorStream();
                        responseCode = wifiInfo2.connection.getResponseCode();
                        // Only a 200 response updates status under the owner's lock, reports
                        // CONNECTED and starts a stream handler. Any other code goes straight to
                        // cleanup.
                        if (responseCode == 200) {
                            synchronized (wifiInfo2) {
                                wifiInfo2.status = 8;
                            }
                            wifiInfo2.statusTracker.update(RealtimeStatus.CONNECTED, 0);
                            wifiInfo2.streamHandler = wifiInfo2.createStreamHandler(wifiInfo2.connection);
                            wifiInfo2.streamHandler.start();
                        }
                    } catch (IOException e) {
                        // A paused owner gets onConnectionError. Otherwise the failure is only
                        // logged. In both cases the IOException is absorbed and the cleanup below
                        // still runs.
                        if (wifiInfo2.paused) {
                            wifiInfo2.onConnectionError();
                        } else {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                        }
                    }
                } catch (Throwable th) {
                    // Same cleanup as below, but the connection fields are kept and the error is rethrown.
                    wifiInfo2.closeStreams(inputStream, errorStream);
                    wifiInfo2.setConnecting(false);
                    boolean retry = !wifiInfo2.paused && (responseCode == null || WifiInfo2.isRetryableCode(responseCode));
                    if (retry) {
                        instanceSource.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        wifiInfo2.scheduleRetry(new Date(currentTimeMillis));
                    }
                    if (!retry && responseCode != null && responseCode.intValue() != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        if (responseCode.intValue() == 403) {
                            message = WifiInfo2.readErrorMessage(wifiInfo2.connection.getErrorStream());
                        }
                        new FirebaseRemoteConfigServerException(responseCode.intValue(), 0, message);
                        wifiInfo2.reportFailure();
                    } else if (retry || responseCode != null) {
                        wifiInfo2.retryConnection();
                    }
                    throw th;
                }
                // Normal cleanup: streams are closed and the connecting flag is cleared before the
                // retry decision.
                wifiInfo2.closeStreams(inputStream, errorStream);
                wifiInfo2.setConnecting(false);
                // Retries only when not paused and either no code was read or isRetryableCode
                // accepts it. For example, unpaused with a null code gives retry true, so
                // scheduleRetry(now) and then retryConnection both run.
                boolean retry = !wifiInfo2.paused && (responseCode == null || WifiInfo2.isRetryableCode(responseCode));
                if (retry) {
                    // The clock field is only null-checked; the retry date itself comes from
                    // System.currentTimeMillis.
                    instanceSource.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    wifiInfo2.scheduleRetry(new Date(currentTimeMillis));
                }
                // A non-retryable code other than 200 builds a message carrying that code,
                // replaced for 403 by text read from the error stream, then calls reportFailure.
                // For example, a non-retryable 500 reaches this branch.
                if (!retry && responseCode != null && responseCode.intValue() != 200) {
                    String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                    if (responseCode.intValue() == 403) {
                        message = WifiInfo2.readErrorMessage(wifiInfo2.connection.getErrorStream());
                    }
                    new FirebaseRemoteConfigServerException(responseCode.intValue(), 0, message);
                    wifiInfo2.reportFailure();
                } else if (retry || responseCode != null) {
                    wifiInfo2.retryConnection();
                }
                // Both fields are reset after cleanup, and the method returns a completed task
                // with a null result.
                wifiInfo2.connection = null;
                wifiInfo2.streamHandler = null;
                return ArrayUtils.completed(null);
            }
        }
    }

    /**
     * Tries b0() on the reader first, then Y() if that throws, then d0(). The first result that
     * does not throw is returned, and an exception from d0() propagates to the caller.
     */
    @Override
    public final Object h() {
        Number number;
        e1_2 deserializer = (e1_2) this.first;
        f1_2 objectReader = (f1_2) this.second;
        deserializer.getClass();
        try {
            return ((io.sentry.vendor.gson.stream.a_2) objectReader.b).b0();
        } catch (Exception unused) {
            try {
                number = ((io.sentry.vendor.gson.stream.a_2) objectReader.b).Y();
            } catch (Exception unused2) {
                number = ((io.sentry.vendor.gson.stream.a_2) objectReader.b).d0();
            }
            return number;
        }
    }

    /**
     * Kind 14 captures elapsedRealtime before queuing the init runnable on the initializer's
     * executor and returns a label. The default branch stores the completer for later completion
     * and returns a label such as SurfaceRequest-surface-recreation(12345) for hashCode 12345.
     */
    @Override
    public final Object attach(androidx.concurrent.futures.b_2 completer) {
        switch (this.kind) {
            case 14: {
                androidx.camera.core.b_2 initializer = (androidx.camera.core.b_2) this.first;
                Context context = (Context) this.second;
                Executor executor = initializer.d;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new androidx.camera.core.a_2(1, elapsedRealtime, context, initializer, completer, executor));
                return "CameraX initInternal";
            }
            default: {
                SurfaceRecreationRequest request = (SurfaceRecreationRequest) this.first;
                AtomicReference atomicReference = (AtomicReference) this.second;
                atomicReference.set(completer);
                StringBuilder sb = new StringBuilder("SurfaceRequest-surface-recreation(");
                sb.append(request.hashCode());
                sb.append(")");
                return sb.toString();
            }
        }
    }

    /**
     * Kind 20 copies the scope's user and n() into the two stored references for the caller to
     * read afterwards. Kind 23 and the default branch pass scope.s a new object built from the
     * stored first, the scope and the stored transaction.
     */
    @Override
    public final void j(k0_2 scope) {
        switch (this.kind) {
            case 20: {
                AtomicReference atomicReference = (AtomicReference) this.first;
                AtomicReference atomicReference2 = (AtomicReference) this.second;
                atomicReference.set(scope.getUser());
                atomicReference2.set(scope.n());
                return;
            }
            case 23: {
                ActivityLifecycleIntegration activityLifecycleIntegration = (ActivityLifecycleIntegration) this.first;
                q0_2 transaction = (q0_2) this.second;
                scope.s(new h_2(activityLifecycleIntegration, scope, transaction));
                break;
            }
            default: {
                e_2 gestureListener = (e_2) this.first;
                q0_2 transaction = (q0_2) this.second;
                scope.s(new androidx.work.p_2(gestureListener, scope, transaction, 11));
                return;
            }
        }
    }

    /**
     * Ignores kind and forwards the stored wrapper, the stored view, the incoming view and the
     * insets to a static helper, returning its result.
     */
    @Override
    public final ViewInsets onApplyInsets(View view, ViewInsets insets) {
        return DefaultInAppMessageViewWrapper.b((DefaultInAppMessageViewWrapper) this.first, (View) this.second, view, insets);
    }

    /**
     * The task is not inspected, so the stored intent is passed to a(...) whether the task
     * succeeded or failed.
     */
    @Override
    public final void onComplete(Task task) {
        ((com.google.firebase.messaging.h_2) this.first).a((Intent) this.second);
    }

    /**
     * Kinds 5, 8 and the default branch pass the presenter, the stored Runnable and the tested
     * item to a static predicate and return its result unchanged.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 5:
                return BaseValidationPresenter.L((BaseValidationPresenter) this.first, (Runnable) this.second, (BaseValidationPresenter.IdValidationResult) obj);
            case 8:
                return QRCodeScanPresenter.o((QRCodeScanPresenter) this.first, (Runnable) this.second, (QRScanState) obj);
            default:
                return SelfiePresenter.K((SelfiePresenter) this.first, (Runnable) this.second, (FaceProcessingUtils.DetectionData) obj);
        }
    }
}
