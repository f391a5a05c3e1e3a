/*
 * Routes a single value callback to one of eight actions chosen by selector: presenter updates,
 * camera surface bookkeeping, a main-thread check, or per-output rotation updates. The target's
 * type changes with the selector, and resultIn is cast to whatever that case expects.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Surface;

import androidx.work.p_2;

import callback.ValueCallback;

import camera.CameraLog;
import camera.SurfaceMetadata;
import app.dispatch4.SurfaceResult;

import com.telrofen.welcome_sdk.ui.camera.id_validation.VideoEncoderTask;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

import mainthread.MainThreadHelper;

import outputs.OutputKey;

import rotation.RotationMath;

import surfaces.OutputSurface;

import java.util.Map;
import java.util.Set;

public final class MultiTargetConsumer implements ValueCallback {
    public final int selector;
    public final Object target;

    public MultiTargetConsumer(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object resultIn) {
        switch (this.selector) {
            case 0:
                BaseValidationPresenter.onFrameBitmap((BaseValidationPresenter) this.target, (Bitmap) resultIn);
                return;
            case 1:
                ((SelfiePresenter) this.target).setMinFaceWidth((Float) resultIn);
                return;
            case 2:
                ((androidx.camera.video.g_2) this.target).J = (Uri) resultIn;
                return;
            case 3:
                // If the surface that can now be closed is the one held in e, e is cleared before
                // m.b and a() run; any other surface is released on the spot.
                androidx.camera.video.k_2 session = (androidx.camera.video.k_2) this.target;
                SurfaceResult result = (SurfaceResult) resultIn;
                CameraLog.debug("VideoEncoderSession", "Surface can be closed: " + result.surface.hashCode());
                Surface surface = result.surface;
                if (surface == session.e) {
                    session.e = null;
                    session.m.b(session.d);
                    session.a();
                } else {
                    surface.release();
                }
                return;
            case 4:
                // Ignores resultIn; the call only checks the current thread.
                MainThreadHelper.assertMainThread();
                return;
            case 5:
                p_2 releaseTarget = (p_2) this.target;
                CameraLog.debug("SurfaceViewImpl", "Safe to release surface.");
                // A null target is tolerated here: the log still prints but f is skipped.
                if (releaseTarget != null) {
                    releaseTarget.f();
                }
                return;
            case 6:
                ((androidx.concurrent.futures.b_2) this.target).b((SurfaceResult) resultIn);
                return;
            default:
                // For each output, the rotation sent is the metadata rotation minus the output's
                // own, negated when the output is mirrored, then normalized. For example metadata
                // 90 and output 270 give -180, and a mirrored output turns that into 180 before
                // RotationMath.normalize. Each result is posted to the main thread separately.
                Map outputs = (Map) this.target;
                SurfaceMetadata metadata = (SurfaceMetadata) resultIn;
                for (Map.Entry entry : (Set<Map.Entry>) outputs.entrySet()) {
                    int rotationDegrees = metadata.rotationDegrees - ((OutputKey) entry.getKey()).rotationDegrees;
                    if (((OutputKey) entry.getKey()).mirrored) {
                        rotationDegrees = -rotationDegrees;
                    }
                    int normalizedDegrees = RotationMath.normalize(rotationDegrees);
                    OutputSurface surfaceOutput = (OutputSurface) entry.getValue();
                    MainThreadHelper.runOnMainThread(new VideoEncoderTask(surfaceOutput, normalizedDegrees, -1, 2));
                }
                return;
        }
    }
}
