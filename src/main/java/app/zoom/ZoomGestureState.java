/*
 * Holds a fixed scale together with an animation flag and a packed offset that starts at 0.
 */
package app.zoom;

public final class ZoomGestureState {
    public boolean isAnimating;
    public final float scale;
    public long offset;

    public ZoomGestureState(float scale) {
        this.scale = scale;
        geometry.PackedOffset.Companion.getClass();
        this.offset = 0L;
    }
}
