/*
 * Face frame analyzer that exposes the capture info gathered for the current face.
 */
package com.telrofen.camera.analysis.face;

import com.telrofen.camera.analysis.FrameAnalyzer2;

public interface FaceAnalysis extends FrameAnalyzer2 {
    FaceCaptureInfo getCaptureInfo();
}
