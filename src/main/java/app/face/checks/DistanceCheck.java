/*
 * Classifies the face distance from the face region stored in the context state. A region that
 * reaches outside the frame on any side counts as too close. A region fully inside the frame but
 * smaller than the configured minimum size counts as too far. Either case yields a StageResult
 * with a WrongDistance event and false; otherwise the result is an empty StageResult.
 */
package app.face.checks;

import app.barcode.Stage;
import com.telrofen.camera.analysis.StageResult;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$WrongDistance;
import com.telrofen.camera.analysis.face.FaceRegion;
import com.telrofen.camera.analysis.face.FrameAnalysisContext;

import kotlin.jvm.functions.Function1;

public final class DistanceCheck extends Stage {
    public static int seed;
    public static int state = 1;

    @Override
    public final androidx.camera.video.internal.audio.a_2 evaluate(Object input, Function1 function1) {
        int i = state + 83;
        seed = i % 128;
        int i1 = i % 2;

        androidx.camera.video.internal.audio.a_2 checkDistance = checkDistance((FrameAnalysisContext) input, function1);
        if (i1 != 0) {
            int i2 = 19 / 0;
        }
        int i2 = state + 105;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return checkDistance;
    }

    /**
     * Needs face metadata set by an earlier stage and throws IllegalArgumentException when it is
     * absent. The labeled block below picks the event, and the code after it turns that event into
     * the result.
     */
    public final androidx.camera.video.internal.audio.a_2 checkDistance(FrameAnalysisContext frameAnalysisContext, Function1 function1) {
        int i = state + 97;
        seed = i % 128;
        if (i % 2 != 0) {
            frameAnalysisContext.getState().getFaceMetadata();
            throw null;
        }

        FaceRegion faceMetadata = frameAnalysisContext.getState().getFaceMetadata();
        if (faceMetadata == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        FaceAnalysisEvent$WrongDistance wrongDistance;
        // Each successful path assigns wrongDistance and breaks out of the block; reaching the end
        // of the block means the box crossed a frame edge.
        check: {
            // A negative left or top edge puts the box outside the frame and goes straight to
            // TooClose; for example, left = -5 skips every later test.
            if (!(faceMetadata.getLeft() < 0.0F) && !(faceMetadata.getTop() < 0.0F)) {
                float left = faceMetadata.getLeft();
                // The same size value is used for the horizontal extent here and the vertical
                // extent below. For example, left 300 plus size 400 is 700, which is more than
                // width 640, so the result is TooClose.
                if (!(faceMetadata.getSize() + left > faceMetadata.getWidth())) {
                    seed = (state + 45) % 128;
                    float top = faceMetadata.getTop();
                    int regionSeed = FaceRegion.seed;
                    int i1 = regionSeed + 113;
                    FaceRegion.state = i1 % 128;
                    if (i1 % 2 == 0) {
                        throw null;
                    }
                    // Bottom edge is top plus size, compared against the integer height after
                    // widening to float.
                    float bottom = faceMetadata.size + top;
                    int height = faceMetadata.height;
                    regionSeed += 35;
                    FaceRegion.state = regionSeed % 128;
                    if (regionSeed % 2 == 0) {
                        int i2 = 78 / 0;
                    }
                    if (!(bottom > height)) {
                        // Size is compared with the minimum only once the whole box is in frame;
                        // size 80 against a minimum of 120 gives TooFar, and a size equal to the
                        // minimum passes.
                        if (faceMetadata.getSize() < frameAnalysisContext.getConfig().getMinFaceSizeDimension()) {
                            wrongDistance = new FaceAnalysisEvent$WrongDistance.TooFar(frameAnalysisContext.getState());
                            break check;
                        }
                        state = (seed + 123) % 128;
                        // A null event means no distance problem, which produces the empty
                        // StageResult below.
                        wrongDistance = null;
                        break check;
                    }
                }
            }
            wrongDistance = new FaceAnalysisEvent$WrongDistance.TooClose(frameAnalysisContext.getState());
            state = (seed + 107) % 128;
        }
        // A non-null event always becomes a failing result paired with false.
        if (wrongDistance != null) {
            StageResult result = new StageResult(wrongDistance, false);
            int i1 = seed + 15;
            state = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return result;
        }
        return new StageResult();
    }
}
