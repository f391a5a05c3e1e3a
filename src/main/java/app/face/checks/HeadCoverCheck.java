/*
 * Rejects a frame when the face attributes report headwear and the head-cover check is enabled in
 * the configuration. evaluate casts its input and delegates to checkHeadCover. checkHeadCover
 * needs face attributes stored in the state by an earlier extraction stage.
 */
package app.face.checks;

import app.barcode.Stage;
import com.telrofen.camera.analysis.StageResult;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$HeadCoverDetected;
import com.telrofen.camera.analysis.face.FrameAnalysisContext;
import com.telrofen.recogkit.FaceAttributes;

import kotlin.jvm.functions.Function1;

public final class HeadCoverCheck extends Stage {
    public static int seed;
    public static int state = 1;

    @Override
    public final androidx.camera.video.internal.audio.a_2 evaluate(Object input, Function1 function1) {
        int i = seed + 75;
        state = i % 128;
        int i1 = i % 2;
        FrameAnalysisContext frameAnalysisContext = (FrameAnalysisContext) input;
        if (i1 == 0) {
            checkHeadCover(frameAnalysisContext, function1);
            throw null;
        }

        androidx.camera.video.internal.audio.a_2 checkHeadCover = checkHeadCover(frameAnalysisContext, function1);

        seed = (state + 17) % 128;

        return checkHeadCover;
    }

    /**
     * Returns HeadCoverDetected with false only when both the config flag and the headwear
     * attribute are set; every other case gives an empty StageResult.
     */
    public final androidx.camera.video.internal.audio.a_2 checkHeadCover(FrameAnalysisContext frameAnalysisContext, Function1 function1) {
        state = (seed + 17) % 128;

        FaceAttributes faceAttributes = frameAnalysisContext.getState().getFaceAttributes();
        // Attributes are read before the config flag, so even with the check disabled a missing
        // extraction stage raises IllegalArgumentException.
        if (faceAttributes == null) {
            throw new IllegalArgumentException("Check if ExtractAttributes stage is executed before.");
        }
        // A disabled check lets headwear pass.
        if (frameAnalysisContext.getConfig().isHeadCoverCheckEnabled() && faceAttributes.headwear) {
            StageResult result = new StageResult(new FaceAnalysisEvent$HeadCoverDetected(frameAnalysisContext.getState()), false);
            int i = state + 85;
            seed = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return result;
        }
        return new StageResult();
    }
}
