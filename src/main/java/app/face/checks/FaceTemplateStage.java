/*
 * Asks the face kit wrapper to build a template string for the frame and turns the outcome into an
 * event. A non-null string gives a Template event with true, and null gives an Error event with
 * false.
 */
package app.face.checks;

import app.barcode.Stage;
import com.telrofen.camera.analysis.StageResult;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$Error;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$Template;
import com.telrofen.camera.analysis.face.FaceKitWrapper;
import com.telrofen.camera.analysis.face.FrameAnalysisContext;

import kotlin.jvm.functions.Function1;

public final class FaceTemplateStage extends Stage {
    public static int seed;
    public static int state = 1;
    /**
     * Supplied at construction and called once per normal evaluation through createTemplate.
     */
    public final FaceKitWrapper faceKit;

    public FaceTemplateStage(FaceKitWrapper faceKitWrapper) {
        this.faceKit = faceKitWrapper;
    }

    @Override
    public final androidx.camera.video.internal.audio.a_2 evaluate(Object input, Function1 function1) {
        int i = state = (seed + 103) % 128;
        FrameAnalysisContext frameAnalysisContext = (FrameAnalysisContext) input;
        int i1 = i + 103;
        seed = i1 % 128;
        if (i1 % 2 != 0) {
            faceKit.createTemplate(frameAnalysisContext);
            throw null;
        }

        String createTemplate = faceKit.createTemplate(frameAnalysisContext);
        StageResult result;
        // Null is the failure signal checked here; the Error event wraps a new Exception with a
        // fixed message, and any exception thrown by createTemplate propagates out of evaluate.
        if (createTemplate == null) {
            result = new StageResult(new FaceAnalysisEvent$Error(frameAnalysisContext.getState(), new Exception("Template creation failed.")), false);
        } else {
            result = new StageResult(new FaceAnalysisEvent$Template(frameAnalysisContext.getState(), createTemplate), true);
            seed = (state + 11) % 128;
        }
        seed = (state + 119) % 128;

        return result;
    }
}
