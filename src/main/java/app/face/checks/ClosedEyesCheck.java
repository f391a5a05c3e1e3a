/*
 * Rejects a frame when the face attributes report closed eyes and the closed-eyes check is enabled
 * in the configuration. evaluate casts its input to a FrameAnalysisContext and hands it to
 * checkClosedEyes. checkClosedEyes reads face attributes that an earlier attribute-extraction
 * stage must already have stored in the context state.
 */
package app.face.checks;

import app.barcode.Stage;
import com.telrofen.camera.analysis.StageResult;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$ClosedEyesDetected;
import com.telrofen.camera.analysis.face.FrameAnalysisContext;
import com.telrofen.recogkit.FaceAttributes;

import kotlin.jvm.functions.Function1;

public final class ClosedEyesCheck extends Stage {
    public static int seed;
    public static int state = 1;

    @Override
    public final androidx.camera.video.internal.audio.a_2 evaluate(Object input, Function1 function1) {
        int i = state + 41;
        seed = i % 128;
        int i1 = i % 2;

        androidx.camera.video.internal.audio.a_2 checkClosedEyes = checkClosedEyes((FrameAnalysisContext) input, function1);
        if (i1 != 0) {
            int i2 = 2 / 0;
        }
        return checkClosedEyes;
    }

    /**
     * Returns a StageResult holding a ClosedEyesDetected event and false only when both the config
     * flag and the closedEyes attribute are set; any other case gives an empty StageResult.
     */
    public final androidx.camera.video.internal.audio.a_2 checkClosedEyes(FrameAnalysisContext frameAnalysisContext, Function1 function1) {
        int i = state + 23;
        seed = i % 128;
        if (i % 2 != 0) {
            frameAnalysisContext.getState().getFaceAttributes();
            throw null;
        }

        FaceAttributes faceAttributes = frameAnalysisContext.getState().getFaceAttributes();
        // Missing attributes mean the extraction stage did not run first, so this throws
        // IllegalArgumentException instead of letting the frame pass unchecked.
        if (faceAttributes == null) {
            throw new IllegalArgumentException("Check if ExtractAttributes stage is executed before.");
        }
        // Both conditions must hold, so with the check disabled a face with closed eyes still
        // passes.
        if (frameAnalysisContext.getConfig().isClosedEyesCheckEnabled() && faceAttributes.closedEyes) {
            return new StageResult(new FaceAnalysisEvent$ClosedEyesDetected(frameAnalysisContext.getState()), false);
        }
        StageResult result = new StageResult();

        int i1 = seed + 43;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 65 / 0;
        }
        return result;
    }
}
