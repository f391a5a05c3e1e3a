/*
 * Gates the document pipeline on the classification score in the frame's capture info. A score at
 * or above the configured threshold applies the Classification update and returns a result that
 * lets the pipeline continue. A lower score stops the pipeline. Scores above 0.6 report the
 * document as partially visible and lower ones as no document detected. Before that, a log line
 * goes through the supplied function when there is one.
 */
package com.telrofen.camera.analysis.document.stages;

import android.graphics.Point;

import com.telrofen.camera.analysis.StageResult;
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent$NoDocumentDetected;
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent$NotAligned;
import com.telrofen.camera.analysis.document.DocumentFrameState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.barcode.Stage;
import pipeline.StageCompanion;

public final class DocumentClassificationStage extends Stage {
    public static int stageSeed;
    public static int stageTick = 1;
    public static final StageCompanion Companion = new StageCompanion(0);

    @Override
    public final androidx.camera.video.internal.audio.a_2 process(Object o, final Function1 function) {
        stageTick = (stageSeed + 103) % 128;
        DocumentFrameState frame = (DocumentFrameState) o;
        Number cls = frame.getCaptureInfo().getCls();
        // A missing score fails with IllegalArgumentException rather than being treated as
        // unclassified.
        if (cls == null)
            throw new IllegalArgumentException("Required value was null.");

        StageResult res;
        // Example with a threshold of 0.8: a score of 0.7 fails here and, being above 0.6, gives
        // PartiallyVisible. A score of 0.5 gives NoDocumentDetected. A score of 0.85 passes.
        if (cls.floatValue() < frame.getConfig().getClassificationThreshold()) {
            int next = stageSeed + 5;
            stageTick = next % 128;
            int parity = next % 2;
            Integer quadSize = null;
            if (parity == 0)
                throw null;

            if (function != null) {
                Float currentCls = frame.getCaptureInfo().getCls();
                List<Point> quad = frame.getCaptureInfo().getQuad();
                if (quad != null) {
                    stageSeed = (stageTick + 49) % 128;
                    quadSize = quad.size();
                }

                // The log shows the score and the quad's point count, or null for the count when
                // the capture info has no quad.
                function.invoke("    ID not classified -> CLS=" + currentCls + " QUAD=" + quadSize);
                stageSeed = (stageTick + 91) % 128;
            }

            Number recheckedCls = frame.getCaptureInfo().getCls();
            if (recheckedCls == null)
                throw new IllegalArgumentException("Required value was null.");

            if (recheckedCls.floatValue() > 0.6F) {
                res = new StageResult(new DocumentAnalysisEvent$NotAligned.PartiallyVisible(frame.getCaptureInfo()), false);
            } else {
                res = new StageResult(new DocumentAnalysisEvent$NoDocumentDetected(frame.getCaptureInfo()), false);
            }
        } else {
            frame.updateCaptureInfo(Classification.instance);
            res = new StageResult();
        }

        stageSeed = (stageTick + 47) % 128;

        return res;
    }
}
