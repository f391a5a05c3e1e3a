/*
 * Empty marker type shared by the document and face analysis interfaces.
 */
package com.telrofen.camera.analysis;

public interface FrameAnalyzer2 {
}
