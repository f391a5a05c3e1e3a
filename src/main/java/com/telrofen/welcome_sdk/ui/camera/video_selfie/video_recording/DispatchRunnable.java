/*
 * Packs a target object, an int value, an extra argument and a selector into one Runnable, so
 * running it makes the call the selector picks. Most cases cast the target and argument and
 * forward the int unchanged. Cases 5 and 6 hold their own logic for setting an exposure
 * compensation value and a torch state. Each of them ends by failing, cancelling or storing the
 * completer passed as the argument. The selector fixes the types each case casts to, so a caller
 * must pair it with matching objects or the cast fails.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import androidx.camera.core.CameraControl;

import bg.j_2;

import app.apicall.o0_2;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback;
import com.uxcam.internals.us_2;

import l0.r_2;
import l0.u_2;
import l0.v_2;

import app.core3.g1_2;
import app.core3.j0_2;

public final class DispatchRunnable implements Runnable {
    /**
     * Selector for run(): 0 to 7 pick a case, and any other value reaches the
     * CameraDevice.StateCallback branch.
     */
    public final int index;
    public final Object target;
    public final int value;
    public final Object argument;

    public DispatchRunnable(Object obj, int i, Object obj2, int i2) {
        this.index = i2;
        this.target = obj;
        this.value = i;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        int i = this.value;
        switch (this.index) {
            case 0:
                VideoRecordingFragment.handleValidationFeedback((VideoRecordingFragment) obj, (ValidationFeedback) this.argument, i);
                return;
            case 1:
                ((us_2) obj).a((String) this.argument, i);
                return;
            case 2:
                ((f6.n_2) obj).e(i, this.argument);
                return;
            case 3:
                ((r_2) obj).c(i, (u_2) this.argument);
                return;
            case 4:
                ((r_2) obj).b(i, (v_2) this.argument);
                return;
            case 5:
                ck.v_2 exposureRequest = (ck.v_2) obj;
                androidx.concurrent.futures.b_2 exposureCompleter = (androidx.concurrent.futures.b_2) this.argument;
                y.l_2 camera2Control = (y.l_2) exposureRequest.b;
                // When flag a is false, the request does not start: c gets d(0) and the completer
                // receives an OperationCanceledException saying the camera is not active.
                if (!exposureRequest.a) {
                    ((o0_2) exposureRequest.c).d(0);
                    exposureCompleter.d(new CameraControl.OperationCanceledException("Camera is not active."));
                    return;
                }
                exposureRequest.b();
                boolean z = false;
                // Both checks expect no running completer in e and no listener in f. A new value
                // may start only after the previous request has cleared both.
                j_2.q("mRunningCompleter should be null when starting set a new exposure compensation value", exposureRequest.e == null);
                if (exposureRequest.f == null) {
                    z = true;
                }
                j_2.q("mRunningCaptureResultListener should be null when starting set a new exposure compensation value", z);
                // The new listener takes the target value and this completer. It is stored in f,
                // with the completer in e, and added to the control before x() is called on it.
                j0_2 exposureCaptureListener = new j0_2(i, exposureCompleter);
                exposureRequest.f = exposureCaptureListener;
                exposureRequest.e = exposureCompleter;
                camera2Control.a(exposureCaptureListener);
                camera2Control.x();
                return;
            case 6:
                g1_2 torchControl = (g1_2) obj;
                androidx.concurrent.futures.b_2 torchCompleter = (androidx.concurrent.futures.b_2) this.argument;
                // Without flag d the request fails with 'No flash unit'. A null completer is
                // skipped in this branch and in the next one, so nothing is reported.
                if (!torchControl.d) {
                    if (torchCompleter != null) {
                        torchCompleter.d(new IllegalStateException("No flash unit"));
                        return;
                    }
                    return;
                } else if (!torchControl.f) {
                    torchControl.a(0);
                    if (torchCompleter != null) {
                        torchCompleter.d(new CameraControl.OperationCanceledException("Camera is not active."));
                        return;
                    }
                    return;
                } else {
                    y.l_2 cameraControl = torchControl.a_5;
                    // Any nonzero value counts as on: 1 or 2 stores true and 0 stores false, while
                    // the raw int still goes to f and a.
                    torchControl.i = i != 0;
                    cameraControl.f(i);
                    torchControl.a(i);
                    // Only one torch completer stays pending: the one in h is cancelled and then
                    // replaced, so whoever waits on it sees an OperationCanceledException.
                    androidx.concurrent.futures.b_2 previousCompleter = torchControl.h;
                    if (previousCompleter != null) {
                        previousCompleter.d(new CameraControl.OperationCanceledException("There is a new enableTorch being set"));
                    }
                    torchControl.h = torchCompleter;
                    return;
                }
            case 7:
                ((CameraCaptureSession.CaptureCallback) ((c0.g_2) obj).b).onCaptureSequenceAborted((CameraCaptureSession) this.argument, i);
                return;
            default:
                ((CameraDevice.StateCallback) ((y.p_2) obj).b).onError((CameraDevice) this.argument, i);
                return;
        }
    }

    /**
     * Stores the same four fields as the first constructor, with the object and int parameters
     * swapped, so both call orders build the same runnable.
     */
    public DispatchRunnable(Object obj, Object obj2, int i, int i2) {
        this.index = i2;
        this.target = obj;
        this.argument = obj2;
        this.value = i;
    }
}
