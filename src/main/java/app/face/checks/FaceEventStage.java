/*
 * One Stage class whose behaviour is chosen by the integer given to the constructor. Variant 0
 * applies a camera-constants update to the context and passes the frame. Variant 1 emits a capture
 * candidate built from the source and cropped bitmaps. Variant 2 reports whether any face was
 * found. Every other value checks that landmarks exist and are live. Each branch casts the input
 * to FrameAnalysisContext. The static counters are shared by all instances, whatever their stage
 * value.
 */
package app.face.checks;

import android.graphics.Bitmap;

import app.barcode.Stage;
import com.telrofen.camera.analysis.StageResult;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$FaceCaptureCandidateGenerated;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$FaceDetected;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$NoFaceDetected;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$NoLandmarksDetected;
import com.telrofen.camera.analysis.face.FaceCaptureInfo;
import com.telrofen.camera.analysis.face.FaceState;
import com.telrofen.camera.analysis.face.FrameAnalysisContext;
import com.telrofen.camera.analysis.face.stages.BrightnessAndBlurInfo$CameraConstants;

import kotlin.jvm.functions.Function1;

public final class FaceEventStage extends Stage {
    public static int seed;
    public static int state = 1;

    public static int counterA;
    public static int counterB;

    public static int counterC = 1;
    public static int counterD;

    public static int counterE = 1;

    /**
     * Selector fixed at construction; any value other than 0, 1 or 2 falls into the landmark
     * branch of evaluate.
     */
    public final int stage;

    public FaceEventStage(int stage) {
        this.stage = stage;
    }

    @Override
    public final androidx.camera.video.internal.audio.a_2 evaluate(
            Object input, Function1 function1) {
        switch (stage) {
            case 0: {
                state = (seed + 121) % 128;
                FrameAnalysisContext frameAnalysisContext = (FrameAnalysisContext) input;

                // Applies a BrightnessAndBlurInfo$CameraConstants update built from this same
                // context, then returns an empty StageResult, so this variant never reports an
                // event.
                frameAnalysisContext.applyUpdate(new BrightnessAndBlurInfo$CameraConstants(frameAnalysisContext));
                StageResult result = new StageResult();

                seed = (state + 47) % 128;
                state = (seed + 37) % 128;
                return result;
            }
            case 1: {
                FrameAnalysisContext frameAnalysisContext = (FrameAnalysisContext) input;
                Bitmap bitmap = frameAnalysisContext.getSourceBitmap();
                int i = FrameAnalysisContext.state = (FrameAnalysisContext.seed + 25) % 128;
                // resultBitmap is read directly from the field and must have been filled by a crop
                // stage earlier in the pipeline, otherwise IllegalArgumentException is thrown
                // below.
                Bitmap bitmap1 = frameAnalysisContext.resultBitmap;
                FrameAnalysisContext.seed = (i + 7) % 128;
                if (bitmap1 == null) {
                    throw new IllegalArgumentException("Check if Crop stage is executed before FaceCaptureCandidate stage");
                }
                FaceCaptureInfo faceCaptureInfo = frameAnalysisContext.getState();
                // The event carries both the uncropped source bitmap and the cropped result
                // together with the current capture info.
                FaceAnalysisEvent$FaceCaptureCandidateGenerated faceCaptureCandidateGenerated = new FaceAnalysisEvent$FaceCaptureCandidateGenerated(bitmap, bitmap1, faceCaptureInfo);
                // Paired with true, as are the other success events in these stages, while failure
                // events use false.
                StageResult result = new StageResult(faceCaptureCandidateGenerated, true);
                int i1 = counterA + 7;
                int i2 = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
                i2 += 107;
                counterA = i2 % 128;
                return result;
            }
            case 2: {
                int i = counterC + 111;
                counterB = i % 128;
                int i1 = i % 2;
                FrameAnalysisContext frameAnalysisContext = (FrameAnalysisContext) input;
                if (i1 != 0) {
                    checkFaceDetected(frameAnalysisContext, function1);
                    throw null;
                }
                // Delegates to checkFaceDetected, which decides between the detected and
                // not-detected events.
                return checkFaceDetected(frameAnalysisContext, function1);
            }
            default: {
                int g = counterD;
                counterE = (g + 113) % 128;
                FrameAnalysisContext frameAnalysisContext = (FrameAnalysisContext) input;
                counterE = (g + 27) % 128;
                // Null landmarks and landmarks that are not live both produce NoLandmarksDetected,
                // so a non-live face is reported the same way as a missing one; only live
                // landmarks yield the empty result.
                FaceState landmarks = frameAnalysisContext.getState().getLandmarks();
                StageResult result;
                if (landmarks == null) {
                    counterE = (counterD + 11) % 128;
                    result = new StageResult(new FaceAnalysisEvent$NoLandmarksDetected(frameAnalysisContext.getState()), false);
                } else if (landmarks.isLive()) {
                    counterD = (counterE + 53) % 128;
                    result = new StageResult();

                } else {
                    counterD = (counterE + 99) % 128;
                    result = new StageResult(new FaceAnalysisEvent$NoLandmarksDetected(frameAnalysisContext.getState()), false);
                }
                int i = counterD + 13;
                counterE = i % 128;
                if (i % 2 == 0) {
                    int i1 = 43 / 0;
                }
                return result;
            }
        }
    }

    /**
     * Returns a FaceDetected event with true when the state reports any faces; otherwise it
     * returns a NoFaceDetected event with false.
     */
    public androidx.camera.video.internal.audio.a_2 checkFaceDetected(FrameAnalysisContext frameAnalysisContext, Function1 function1) {
        int i = counterC + 63;
        counterB = i % 128;
        boolean hasFaces;
        if (i % 2 != 0) {
            hasFaces = frameAnalysisContext.getState().hasFaces();
            int i1 = 7 / 0;
        } else {
            hasFaces = frameAnalysisContext.getState().hasFaces();
        }
        if (hasFaces) {
            StageResult result = new StageResult(new FaceAnalysisEvent$FaceDetected(frameAnalysisContext.getState()), true);
            counterC = (counterB + 77) % 128;
            return result;
        }
        return new StageResult(new FaceAnalysisEvent$NoFaceDetected(frameAnalysisContext.getState()), false);
    }
}
