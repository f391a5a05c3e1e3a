/*
 * Rejects a frame when the face attributes report eyeglasses and the lenses check is enabled in
 * the configuration. A detected pair gives a LensesDetected event with false; otherwise the result
 * is an empty StageResult.
 */
package app.face.checks;

import app.barcode.Stage;
import com.telrofen.camera.analysis.StageResult;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$LensesDetected;
import com.telrofen.camera.analysis.face.FrameAnalysisContext;
import com.telrofen.recogkit.FaceAttributes;

import kotlin.jvm.functions.Function1;

public final class LensesCheck extends Stage {
    public static int seed;
    public static int state = 1;

    @Override
    public final androidx.camera.video.internal.audio.a_2 evaluate(Object input,
                                                                   Function1 function1) {
        state = (seed + 85) % 128;
        FrameAnalysisContext frameAnalysisContext = (FrameAnalysisContext) input;

        // The config flag is tested before the attributes are read, so when the check is disabled
        // missing attributes do not throw here. MaskCheck, HeadCoverCheck and ClosedEyesCheck read
        // the attributes first.
        if (frameAnalysisContext.getConfig().isLensesCheckEnabled()) {
            seed = (state + 99) % 128;
            FaceAttributes faceAttributes = frameAnalysisContext.getState().getFaceAttributes();
            if (faceAttributes == null) {
                throw new IllegalArgumentException("Check if ExtractAttributes stage is executed before.");
            } else {
                // The eyeglasses attribute is the only field consulted for this check.
                if (faceAttributes.eyeglasses) {
                    StageResult result = new StageResult(new FaceAnalysisEvent$LensesDetected(frameAnalysisContext.getState()), false);
                    state = (seed + 117) % 128;
                    return result;

                } else {
                    StageResult result = new StageResult();

                    state = (seed + 125) % 128;
                    state = (seed + 117) % 128;
                    return result;
                }
            }
        } else {
            StageResult result = new StageResult();
            state = (seed + 125) % 128;
            state = (seed + 117) % 128;
            return result;
        }
    }
}
