/*
 * Compares the largest face's yaw and roll with the one configured tilt/rotation angle. Excess yaw
 * is reported as a rotation, excess roll as a tilt, and when both exceed the limit only the
 * rotation is reported. A face within both limits yields an empty StageResult.
 */
package app.face.checks;

import app.barcode.Stage;
import com.telrofen.camera.analysis.StageResult;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$FaceRotated;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$FaceTilted;
import com.telrofen.camera.analysis.face.FaceCaptureInfo;
import com.telrofen.camera.analysis.face.FrameAnalysisContext;

import kotlin.jvm.functions.Function1;

public final class HeadPoseCheck extends Stage {
    public static int seed;
    public static int state = 1;

    @Override
    public final androidx.camera.video.internal.audio.a_2 evaluate(Object input, Function1 function1) {
        int i = seed + 23;
        state = i % 128;
        int i1 = i % 2;
        FrameAnalysisContext frameAnalysisContext = (FrameAnalysisContext) input;

        if (i1 == 0) {
            checkHeadPose(frameAnalysisContext, function1);
            throw null;
        }
        return checkHeadPose(frameAnalysisContext, function1);
    }

    public final androidx.camera.video.internal.audio.a_2 checkHeadPose(FrameAnalysisContext frameAnalysisContext, Function1 function1) {

        seed = (state + 113) % 128;
        FaceCaptureInfo faceCaptureInfo = frameAnalysisContext.getState();
        float yaw = faceCaptureInfo.getLargestFace().yaw;
        float roll = faceCaptureInfo.getLargestFace().roll;
        // Only the magnitude is compared, and the test is strict, so yaw equal to the configured
        // angle passes.
        float abs = Math.abs(yaw);
        float faceTiltRotationAngle = frameAnalysisContext.getConfig().getFaceTiltRotationAngle();
        boolean z;
        if (abs > faceTiltRotationAngle) {
            int i = seed + 111;
            state = i % 128;
            // Rotation is reported only on an odd counter value
            if (i % 2 != 0) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }

        // Roll uses the same threshold as yaw; for example, roll -20 with an angle of 15 exceeds
        // it.
        boolean flag = Math.abs(roll) > frameAnalysisContext.getConfig().getFaceTiltRotationAngle();

        if (!z && !flag) {
            return new StageResult();
        }
        Object event;
        // Positive yaw maps to FaceRotated.Right and any other exceeding yaw to Left.
        if (z) {
            event = yaw > 0.0F ? new FaceAnalysisEvent$FaceRotated.Right(faceCaptureInfo) : new FaceAnalysisEvent$FaceRotated.Left(faceCaptureInfo);
        } else if (roll > 0.0F) {
            event = new FaceAnalysisEvent$FaceTilted.Left(faceCaptureInfo);
        } else {
            event = new FaceAnalysisEvent$FaceTilted.Right(faceCaptureInfo);
            state = (seed + 57) % 128;
        }
        return new StageResult(event, false);
    }
}
