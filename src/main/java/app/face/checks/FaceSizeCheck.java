/*
 * Checks that the largest face's bounding rectangle, scaled to the frame dimensions, lies within a
 * box given by constraintSupplier when evaluate runs. The frame width and height come from the
 * face metadata in the state, and the rectangle comes from getLargestFace. When function1 is
 * non-null it receives a diagnostic string before the check. A face inside the box gives an empty
 * StageResult; any other outcome gives FaceNotInConstraint with false.
 */
package app.face.checks;

import app.barcode.Stage;
import com.telrofen.camera.analysis.StageResult;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$FaceNotInConstraint;
import com.telrofen.camera.analysis.face.FaceAnalyzer;
import com.telrofen.camera.analysis.face.FaceCaptureInfo;
import com.telrofen.camera.analysis.face.FaceRegion;
import com.telrofen.camera.analysis.face.FrameAnalysisContext;

import kotlin.jvm.functions.Function1;
import suppliers.Supplier2;

public final class FaceSizeCheck extends Stage {
    public static int seed;
    public static int state = 1;
    /**
     * Invoked on every evaluation, twice when logging is on, so it may supply different bounds per
     * frame; its value must be a FaceAnalyzer.FaceSizeConstraint.
     */
    public final Supplier2 constraintSupplier;

    public FaceSizeCheck(Supplier2 supplier2) {
        this.constraintSupplier = supplier2;
    }

    @Override
    public final androidx.camera.video.internal.audio.a_2 evaluate(Object input, Function1 function1) {
        int i = state = (seed + 49) % 128;
        FrameAnalysisContext frameAnalysisContext = (FrameAnalysisContext) input;
        int i1 = i + 3;
        seed = i1 % 128;
        if (i1 % 2 != 0) {
            frameAnalysisContext.getState().getFaceMetadata();
            throw null;
        }
        FaceCaptureInfo faceCaptureInfo = frameAnalysisContext.getState();
        // Face metadata supplies the frame dimensions used as divisors, so its absence throws
        // IllegalArgumentException.
        if (faceCaptureInfo.getFaceMetadata() == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        float floatValue = faceCaptureInfo.getFaceMetadata().getWidth();
        FaceRegion faceMetadata = faceCaptureInfo.getFaceMetadata();
        int regionSeed = FaceRegion.seed;
        int height = faceMetadata.height;
        int i2 = regionSeed + 35;
        FaceRegion.state = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 78 / 0;
        }
        // Converting height to float keeps the divisions below in floating point rather than
        // integer arithmetic.
        float floatValue2 = height;
        // Face bounds relative to the frame size
        float f = faceCaptureInfo.getLargestFace().rect.x / floatValue;
        float f2 = faceCaptureInfo.getLargestFace().rect.y / floatValue2;
        // Right and bottom edges are origin plus extent; for example, x 160 with width 320 in a
        // 640-wide frame gives f = 0.25 and f3 = 0.75.
        float f3 = (faceCaptureInfo.getLargestFace().rect.x + faceCaptureInfo.getLargestFace().rect.width) / floatValue;
        float f4 = (faceCaptureInfo.getLargestFace().rect.y + faceCaptureInfo.getLargestFace().rect.height) / floatValue2;
        Supplier2 supplier2 = this.constraintSupplier;
        // The message is built only when a callback is present; it invokes the supplier separately
        // from the call used for the check below.
        if (function1 != null) {
            int i3 = seed + 33;
            state = i3 % 128;
            if (i3 % 2 == 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("Frame: ");
                sb.append(floatValue);
                sb.append(" x ");
                sb.append(floatValue2);
                sb.append(", FB:");
                sb.append(f);
                sb.append(", y:");
                sb.append(f2);
                sb.append(", xE:");
                sb.append(f3);
                sb.append(", yE:");
                sb.append(f4);
                sb.append("), fsc: ");
                sb.append(supplier2.invoke());
                function1.invoke(sb.toString());
                throw null;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Frame: ");
            sb2.append(floatValue);
            sb2.append(" x ");
            sb2.append(floatValue2);
            sb2.append(", FB:");
            sb2.append(f);
            sb2.append(", y:");
            sb2.append(f2);
            sb2.append(", xE:");
            sb2.append(f3);
            sb2.append(", yE:");
            sb2.append(f4);
            sb2.append("), fsc: ");
            sb2.append(supplier2.invoke());
            function1.invoke(sb2.toString());
        }
        // The cast throws ClassCastException if the supplier returns any other type.
        FaceAnalyzer.FaceSizeConstraint constraint = (FaceAnalyzer.FaceSizeConstraint) supplier2.invoke();
        StageResult result = null;
        // All four bounds are inclusive. For example, f4 = 0.9 against maxY 0.85 leaves result
        // null, so it becomes FaceNotInConstraint.
        if (f >= constraint.getMinX() && f3 <= constraint.getMaxX() && f2 >= constraint.getMinY()) {
            state = (seed + 95) % 128;
            if (f4 <= constraint.getMaxY()) {
                result = new StageResult();
                int i4 = state + 73;
                seed = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
            }
        }
        // A null result here means at least one edge fell outside the constraint box.
        if (result == null) {
            result = new StageResult(new FaceAnalysisEvent$FaceNotInConstraint(frameAnalysisContext.getState()), false);
        }
        int i5 = state + 45;
        seed = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return result;
    }
}
