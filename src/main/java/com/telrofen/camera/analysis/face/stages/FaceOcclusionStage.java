/*
 * Runs face occlusion estimation when the config enables it and turns the outcome into a stage
 * result. A disabled config returns a neutral result at once. Otherwise the stage needs landmarks
 * from the state and stores any estimate on the context through a FaceOcclusion update. It stops
 * the pipeline with an Error event when no estimate comes back, or with a FaceOcclusionDetected
 * event carrying the ratio when occlusion is found.
 */
package com.telrofen.camera.analysis.face.stages;

import android.graphics.Bitmap;

import com.telrofen.camera.analysis.StageResult;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$Error;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$FaceOcclusionDetected;
import com.telrofen.camera.analysis.face.FaceKitWrapper;
import com.telrofen.camera.analysis.face.FaceState;
import com.telrofen.camera.analysis.face.FrameAnalysisContext;
import com.telrofen.recogkit.FaceOcclusionResult;

import kotlin.jvm.functions.Function1;

import app.barcode.Stage;

public final class FaceOcclusionStage extends Stage {
    /**
     * Static counter shared by all instances and advanced on each process call.
     */
    public static int stageTick = 1;
    public final FaceKitWrapper faceKit;

    public FaceOcclusionStage(final FaceKitWrapper faceKit) {
        this.faceKit = faceKit;
    }

    @Override
    public final androidx.camera.video.internal.audio.a_2 process(final Object o, final Function1 function) {
        int next = (stageTick + 39) % 128;
        FrameAnalysisContext stage = (FrameAnalysisContext) o;
        int after = next + 107;
        stageTick = after % 128;
        enabled: {
            if (after % 2 == 0) {
                boolean faceOcclusionEnabled = stage.getConfig().isFaceOcclusionEnabled();
                // always throws ArithmeticException
                int unused = 38 / 0;
                if (faceOcclusionEnabled)
                    break enabled;
            } else if (stage.getConfig().isFaceOcclusionEnabled()) {
                break enabled;
            }
            return new StageResult();
        }

        Bitmap image = stage.getSourceBitmap();
        FaceState landmarks = stage.getState().getLandmarks();
        // Missing landmarks are treated as a setup error: face detection has to run earlier in the
        // pipeline, so this throws rather than skipping.
        if (landmarks == null)
            throw new IllegalArgumentException("Check if DetectFace stage is executed before.");

        FaceOcclusionResult occlusionResult = faceKit.estimateFaceOcclusion(image, landmarks);
        StageResult event;
        if (occlusionResult == null) {
            event = new StageResult(new FaceAnalysisEvent$Error(stage.getState(),
                    new Exception("Face occlusion estimation failed.")), false);
        } else {
            FaceOcclusion faceOcclusion = new FaceOcclusion(occlusionResult);
            // The estimate is recorded before the decision, so an occluded face still leaves its
            // occlusion data on the context.
            stage.applyUpdate(faceOcclusion);

            // A result without occlusion returns a neutral result and the pipeline continues;
            // otherwise the occlusion ratio travels with the event.
            event = occlusionResult.occlusion
                    ? new StageResult(new FaceAnalysisEvent$FaceOcclusionDetected(stage.getState(),
                    occlusionResult.occlusionRatio), false) : new StageResult();
        }

        return event;
    }

}
