/*
 * Splits a TaggedHolder into a typed result and viewer state; either cast throws
 * ClassCastException when the holder contains other types.
 */
package imageviewer;

import app.telemetry2.TaggedHolder;

import suppliers.Supplier2;

public final class PairedResult {
    public final Supplier2 result;
    public final ImageViewerState secondary;

    public PairedResult(TaggedHolder taggedHolder) {
        this.result = (Supplier2) taggedHolder.primary;
        this.secondary = (ImageViewerState) taggedHolder.secondary;
    }
}
