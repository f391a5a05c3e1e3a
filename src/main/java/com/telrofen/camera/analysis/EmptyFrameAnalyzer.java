/*
 * Frame analyzer with no members, adding nothing beyond the FrameAnalyzer2 type.
 */
package com.telrofen.camera.analysis;

public final class EmptyFrameAnalyzer implements FrameAnalyzer2 {
}
