/*
 * Rejects a frame when the face attributes report a mask and the mask check is enabled in the
 * configuration. The attributes must already be in the state from an extraction stage.
 */
package app.face.checks;

import app.barcode.Stage;
import com.telrofen.camera.analysis.StageResult;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$MaskDetected;
import com.telrofen.camera.analysis.face.FrameAnalysisContext;
import com.telrofen.recogkit.FaceAttributes;

import kotlin.jvm.functions.Function1;

public final class MaskCheck extends Stage {
    @Override
    public final androidx.camera.video.internal.audio.a_2 evaluate(Object input,
                                                                   Function1 function1) {
        FrameAnalysisContext frameAnalysisContext = (FrameAnalysisContext) input;
        FaceAttributes faceAttributes = frameAnalysisContext.getState().getFaceAttributes();
        // Attributes are required even when the mask check is disabled, unlike LensesCheck, which
        // tests its flag first.
        if (faceAttributes == null) {
            throw new IllegalArgumentException("Check if ExtractAttributes stage is executed before.");
        } else if (frameAnalysisContext.getConfig().isMaskCheckEnabled() && faceAttributes.mask) {
            return new StageResult(new FaceAnalysisEvent$MaskDetected(frameAnalysisContext.getState()), false);
        } else {
            return new StageResult();
        }
    }
}
