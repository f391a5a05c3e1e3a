/*
 * Document frame analyzer that reports whether the current document has been classified.
 */
package com.telrofen.camera.analysis.document;

import com.telrofen.camera.analysis.FrameAnalyzer2;

public interface DocumentAnalysis extends FrameAnalyzer2 {
    boolean isClassified();
}
