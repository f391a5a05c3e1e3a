/*
 * Adapts one object to many callback interfaces, letting a single class act as consumer, location
 * listener, frame analyzer, click listener, animation listener or future resolver. Each instance
 * holds an int selector and an untyped target. onResult, accept and onLottieAnimationEnd switch on
 * the selector to choose a handler and cast the target to suit it. The remaining methods ignore
 * the selector and always cast the target to one fixed type. The selector must be paired with a
 * target of the type its case expects, or the cast throws ClassCastException when the callback
 * fires.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.util.Size;
import android.view.View;

import async.SafeFuture;
import async.ViewListener;

import camera.CameraFrame;
import camera.FrameAnalyzer;
import app.dispatch4.MultiTypeCallback;

import com.google.common.util.concurrent.ListenableFuture;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.commons.ui.checkbox.CheckboxRecyclerViewClickListener;
import com.telrofen.welcome_sdk.data.remote.beans.BiometricConsentContent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Questions;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment$2;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter$1;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity$2;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistPresenter;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistPresenter$3;
import com.telrofen.welcome_sdk.ui.document_scan.SelectDocumentSourceActivity;
import com.telrofen.welcome_sdk.ui.document_scan.SelectDocumentSourceActivity$3;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCPresenter;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.helpers.OnLocationProvidedListener;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.geolocation_v2.GeolocationActivity;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity;
import com.telrofen.welcome_sdk.ui.intro.IntroActivity;
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentPresenter;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchActivityV1;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter$2;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter$e;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity$1;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentPresenter;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentPresenter$5;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceChatFragment;

import concurrent.FutureHelper;

import failure.LambdaAdapter;

import futures.AnimationEndListener;
import futures.CompletedFuture;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.dispatch2.SwitchLambda;

import observers.SubscribeObserver;
import observers.SubscriptionToken;

import reactive.BiMapper2;
import reactive.Consumer2;

import repository.CameraEntry;
import repository.DrawerValueHolder;

import results.FunctionWrapper;

import state.BooleanStateHolder;

import tasks.DispatchTask;

public final class MultiInterfaceListener implements Consumer2, OnLocationProvidedListener, LambdaAdapter, FunctionWrapper, SubscribeObserver, BiMapper2, IncodeLottieAnimationView.LottieAnimationEndListener, AnimationEndListener, CheckboxRecyclerViewClickListener, ViewListener, FrameAnalyzer {
    /**
     * Only onResult, accept and onLottieAnimationEnd read this. A value a switch does not list
     * takes that method's default branch, so any selector but 13 or 15 reaches the
     * BooleanStateHolder branch of onResult.
     */
    public final int selector;
    /**
     * Receives every delegated call; nothing checks its type before the cast in the running
     * branch.
     */
    public final Object target;

    public MultiInterfaceListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void onResult(Object next) {
        // In the default branch the target's current value is fetched and invoked as a
        // one-argument Kotlin function at each call, not captured at construction.
        switch (this.selector) {
            case 13:
                GeolocationActivity.onPermissionsResult((GeolocationActivity) this.target, (Map) next);
                return;
            case 15:
                IdCaptureActivity.onImageSelected((IdCaptureActivity) this.target, (Uri) next);
                return;
            default:
                ((Function1) ((BooleanStateHolder) this.target).getValue()).invoke(next);
        }
    }

    @Override
    public void accept(Object t) {
        // Sixteen listed selectors route the value to a handler, casting the target, and casting t
        // where the handler needs it. Unlisted ones such as 11, 12 or 17 fall to default, which
        // needs a VideoConferenceChatFragment target and a Boolean value.
        switch (this.selector) {
            case 0:
                ((IncodeWelcome) this.target).setBiometricConsentContent((BiometricConsentContent) t);
                break;
            case 1:
                ((BaseValidationContract.View) this.target).onImageTaken((Bitmap) t);
                break;
            case 2:
                QRCodeScanPresenter.onScanSuccess((QRCodeScanPresenter) this.target, (ResponseSuccess) t);
                break;
            case 3:
                ((VideoRecordingContract.View) this.target).onError((Throwable) t);
                break;
            case 4:
                Questions.onQuestionsLoaded((Questions) this.target, (List) t);
                break;
            case 5:
                VideoRecordingFragment.onRecordingEvent((VideoRecordingFragment$2) this.target, t);
                break;
            case 6:
                VideoUploadPresenter.onUploadEvent((VideoUploadPresenter$1) this.target, t);
                break;
            case 7:
                CaptchaActivity.onCaptchaEvent((CaptchaActivity$2) this.target, t);
                break;
            case 8:
                CustomWatchlistPresenter.onWatchlistEvent((CustomWatchlistPresenter$3) this.target, t);
                break;
            case 9:
                SelectDocumentSourceActivity.onDocumentSourceEvent((SelectDocumentSourceActivity$3) this.target, t);
                break;
            case 10:
                EKYCPresenter.onDateSelected((DatePickerSelectAction) this.target, t);
                break;
            case 14:
                GovernmentValidationActivity.onDateSelected((DatePickerSelectAction) this.target, t);
                break;
            case 16:
                MachineLearningConsentPresenter.invokeSubmit((DatePickerDismissAction) this.target, t);
                break;
            case 18:
                FaceMatchPresenter.onFaceMatchEvent((FaceMatchPresenter$e) this.target, t);
                break;
            case 21:
                TutorialDocumentScanActivity.onTutorialEvent((TutorialDocumentScanActivity$1) this.target, t);
                break;
            case 23:
                UserConsentPresenter.onConsentEvent((UserConsentPresenter$5) this.target, t);
                break;
            default:
                VideoConferenceChatFragment.onChatStateChanged((VideoConferenceChatFragment) this.target, (Boolean) t);
        }

    }

    /**
     * Ignores the selector and hands each frame to the target, which must itself be a
     * FrameAnalyzer.
     */
    @Override
    public void analyze(CameraFrame image) {
        ((FrameAnalyzer) this.target).analyze(image);
    }

    @Override
    public Object apply(Object videoMetadata12, Object videoMetadata22) {
        // The selector plays no part; both values go to combineResults with the
        // FaceMatchPresenter$2 target.
        return FaceMatchPresenter.combineResults((FaceMatchPresenter$2) this.target, videoMetadata12, videoMetadata22);
    }

    @Override
    public void onSubscribe(SubscriptionToken disposable) {
        FaceMatchActivityV1.onSubscribed((FaceMatchActivityV1) this.target, disposable);
    }

    @Override
    public Size getDefaultTargetResolution() {
        return null;
    }

    /**
     * Releases every camera entry in the repository of the target and links the result to
     * completer. After n.e(), the repository's lock is held while a future to wait on is chosen.
     * Then a callback built from cameraX and completer is handed to that future with cameraX.d,
     * the only place completer is passed on.
     */
    @Override
    public Object attachCompleter(androidx.concurrent.futures.b_2 completer) {
        androidx.camera.core.b_2 cameraX = (androidx.camera.core.b_2) this.target;
        cameraX.n.e();
        DrawerValueHolder repository = cameraX.a;
        Object lock = repository.lock;
        ListenableFuture shutdownFuture;
        // Entries, releasing and pendingFuture are all read and changed under this one lock, so a
        // thread taking the same lock never sees entries half moved into releasing.
        synchronized (lock) {
            // With nothing registered, a release already under way is reused through
            // pendingFuture; with no such future, CompletedFuture.EMPTY is waited on instead.
            if (repository.entries.isEmpty()) {
                shutdownFuture = repository.pendingFuture;
                if (shutdownFuture == null) {
                    shutdownFuture = CompletedFuture.EMPTY;
                }
            } else {
                SafeFuture pending = repository.pendingFuture;
                // Created once and stored, so calls made before it finishes share the same future.
                if (pending == null) {
                    pending = FutureHelper.getFuture(new MultiTypeCallback(19, repository));
                    repository.pendingFuture = pending;
                }

                // Every entry is copied into releasing before any release starts, and each release
                // result gets a DispatchTask built from the repository and that entry.
                repository.releasing.addAll(repository.entries.values());
                for (CameraEntry entry : (Collection<CameraEntry>) repository.entries.values()) {
                    entry.releaseAsync().c(new DispatchTask(5, repository, entry), io.sentry.config.a_2.p());
                }

                // Once cleared, a later call finds entries empty and takes the branch that reuses
                // pendingFuture.
                repository.entries.clear();
                shutdownFuture = pending;
            }
        }

        shutdownFuture.c(new androidx.credentials.playservices.controllers.BeginSignIn.e_2(17, cameraX, completer), cameraX.d);
        // A constant label, the same on every call, not the outcome of the release.
        return "CameraX shutdownInternal";
    }

    @Override
    public void onClick(View view, int position) {
        IntroActivity.onCheckboxClick((IntroActivity) this.target, view, position);
    }

    @Override
    public void onLocationProvided(Object object) {
        GeolocationManager.onLocation((GeolocationManager) this.target, (Location) object);
    }

    @Override
    public void onLottieAnimationEnd() {
        // Selector 20 serves TutorialBackActivity; every other value needs a
        // TutorialSelfieActivity target.
        switch (this.selector) {
            case 20:
                TutorialBackActivity.onAnimationFinished((TutorialBackActivity) this.target);
                break;
            default:
                TutorialSelfieActivity.onAnimationFinished((TutorialSelfieActivity) this.target);
        }
    }

    @Override
    public ListenableFuture apply(Object value) {
        return (ListenableFuture) ((SwitchLambda) this.target).invoke(value);
    }

    @Override
    public void onFailure(Exception exception) {
        // Here the target must be an OnLocationProvidedListener, unlike the GeolocationManager
        // that onLocationProvided expects.
        GoogleLocationFetcherImpl.onLocationFailure((OnLocationProvidedListener) this.target, exception);
    }
}
