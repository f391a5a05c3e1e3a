/*
 * Pipeline stage that applies a CaptureCandidate update to the document frame. It then emits a
 * CaptureCandidateGenerated event carrying the frame's bitmap and capture info. The proceed flag
 * is set to true, so later stages keep running.
 */
package com.telrofen.camera.analysis.document.stages;

import com.telrofen.camera.analysis.StageResult;
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent$CaptureCandidateGenerated;
import com.telrofen.camera.analysis.document.DocumentFrameState;

import kotlin.jvm.functions.Function1;

import app.barcode.Stage;

public final class CaptureCandidateStage extends Stage {
    public static int stageSeed;
    public static int stageTick = 1;

    @Override
    public final androidx.camera.video.internal.audio.a_2 process(Object o, final Function1 function) {
        int next = stageTick + 17;
        stageSeed = next % 128;
        int parity = next % 2;
        DocumentFrameState frame = (DocumentFrameState) o;
        if (parity != 0) {
            buildCaptureCandidate(frame, function);
            throw null;
        }
        return buildCaptureCandidate(frame, function);
    }

    public final androidx.camera.video.internal.audio.a_2 buildCaptureCandidate(final DocumentFrameState frame,
            final Function1 function) {
        // The update has to run before the event is built. The event reads getCaptureInfo, so it
        // carries the info as changed by this update.
        frame.updateCaptureInfo(new CaptureCandidate(this, frame, function));
        StageResult result = new StageResult(new DocumentAnalysisEvent$CaptureCandidateGenerated(
                frame.getBitmap(), frame.getCaptureInfo()), true);
        int next = stageTick + 89;
        stageSeed = next % 128;
        if (next % 2 != 0)
            throw null;

        return result;
    }
}
