/*
 * Listens for a transition on a ValidationActivity. When the transition ends outside the
 * SCAN_DOCUMENT phase, it starts the ideal-capture-environment test on the io scheduler and adds
 * the subscription to the activity's disposables. onEnvironmentResult, reached through
 * handleEnvironmentResult, logs a warning for some result codes and then reports to the activity's
 * validation callback.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.local.ErrorHandler;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;

import transition.Transition;
import transition.TransitionListener;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import scheduling.SchedulerProvider;

import reactive.Single;

import disposable.DisposableContainer;

import logging.Logger;

final class ValidationActivity$4 implements TransitionListener {
    private static int transitionCounter = 1;
    private static int transitionOffset;
    private ValidationActivity activity;

    public ValidationActivity$4(ValidationActivity validationActivity) {
        this.activity = validationActivity;
    }

    /** Runs the environment result handler, passing checked exceptions on unchecked. */
    public static void handleEnvironmentResult(ValidationActivity$4 o, Integer num) {
        try {
            o.onEnvironmentResult(num);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Codes -3 and 4 log "partially incomplete", -1 and 2 log "not all supported", and any other
     * value logs nothing. In each case onIdealCaptureEnvironmentFound still runs, so 0 goes
     * straight to the callback. A null num fails at intValue().
     */
    private void onEnvironmentResult(Integer num) throws Exception {
        int i = transitionOffset + 57;
        transitionCounter = i % 128;
        if (i % 2 == 0) {
            num.intValue();
            throw null;
        }
        int intValue = num.intValue();
        if (intValue != -3) {
            if (intValue == -1 || intValue == 2) {
                Object[] objArr = new Object[0];
                Logger.instance.w("Not all tests for ideal device environment are supported!", objArr);
            } else if (intValue == 4) {
                Object[] objArr2 = new Object[0];
                Logger.instance.w("Ideal device environment test partially incomplete!", objArr2);
                transitionOffset = (transitionCounter + 55) % 128;
            }
        } else {
            Object[] objArr3 = new Object[0];
            Logger.instance.w("Ideal device environment test partially incomplete!", objArr3);
            transitionOffset = (transitionCounter + 55) % 128;
        }
        ValidationActivity.getValidationCallback(this.activity).onIdealCaptureEnvironmentFound();
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        transitionCounter = (transitionOffset + 49) % 128;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Skipping the test in the SCAN_DOCUMENT phase means document scans never trigger
        // onIdealCaptureEnvironmentFound from this listener.
        if (ValidationPhase.SCAN_DOCUMENT != this.activity.getValidationPhase()) {
            Single<Integer> idealCaptureEnvironmentTestSingle = ValidationActivity.getIncodeSdkLocal(this.activity)
                    .getIdealCaptureEnvironmentTestSingle();
            DisposableContainer disposables = this.activity.disposables;
            // subscribeOn puts the subscription, and any work the Single does when subscribed, on
            // the io scheduler rather than the thread that delivers the transition.
            Single scheduledSingle = idealCaptureEnvironmentTestSingle.subscribeOn(SchedulerProvider.ioScheduler);
            EnvironmentResultConsumer resultConsumer = new EnvironmentResultConsumer(0, this);
            ErrorHandler errorHandler = new ErrorHandler(7);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(resultConsumer, errorHandler);
            scheduledSingle.subscribe(observer);
            disposables.add(observer);
            transitionCounter = (transitionOffset + 83) % 128;
        }
        int i = transitionOffset + 15;
        transitionCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        transitionCounter = (transitionOffset + 125) % 128;
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        transitionCounter = (transitionOffset + 1) % 128;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        transitionOffset = (transitionCounter + 97) % 128;
    }

    /**
     * Both two-argument overloads ignore the boolean and delegate to the one-argument versions.
     */
    @Override
    public void onTransitionStart(Transition transition, boolean z) {
        onTransitionStart(transition);
    }

    @Override
    public void onTransitionEnd(Transition transition, boolean z) {
        onTransitionEnd(transition);
    }

    /**
     * Throws the given Throwable unchanged. The cast to T is erased at run time, so checked
     * exceptions pass without being declared. The return type only lets callers write throw
     * sneakyThrow(th); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
