/*
 * Tracks zoom and pan: the scale and the x and y offsets live in Animatable instances, while
 * contentSize and offset are packed longs with an x float in the high 32 bits and a y float in the
 * low 32. setContentSize stores the content size and derives offset from it. computeOffset and
 * getZoomedBounds both multiply offset by a scale to get the scaled extent they work from. Until
 * setContentSize stores a non-zero size, that extent is zero, and computeOffset divides by it.
 */
package app.zoom;

import androidx.compose.animation.core.Animatable;

import anim.ComposeAnimationDefaults;
import anim.EmptyBlob;

import app.platform.RenderDispatcher;

import geometry.ButtonsDatePickerLambda;
import geometry.SelfieGuideline;

public final class PanZoomController {
    public final EmptyBlob viewport;
    public final RenderDispatcher mutatorMutex;
    public long contentSize;
    public long offset;
    public final Animatable scaleAnimatable;
    public final Animatable offsetXAnimatable;
    public final Animatable offsetYAnimatable;

    public PanZoomController(EmptyBlob viewport) {
        this.viewport = viewport;
        Animatable scale = ComposeAnimationDefaults.createAnimatable(1.0f);
        // Scale starts at 1.0 and is held by the animatable to the range 0.9 to 5.0.
        scale.updateBounds(0.9f, 5.0f);
        this.scaleAnimatable = scale;
        this.offsetXAnimatable = ComposeAnimationDefaults.createAnimatable(0.0f);
        this.offsetYAnimatable = ComposeAnimationDefaults.createAnimatable(0.0f);
        ButtonsDatePickerLambda.Companion.getClass();
        this.contentSize = 0L;
        this.offset = 0L;
        this.mutatorMutex = new RenderDispatcher(12);
    }

    /** Offset after changing the scale to {@code targetScale} around {@code centroid}, shifted by {@code pan}. */
    public static final long computeOffset(PanZoomController panZoomController, float targetScale, long centroid, long pan) {
        // Scaled extent at the current scale and at the target scale; their difference on each
        // axis is how much the content grows or shrinks.
        long currentSize = ButtonsDatePickerLambda.times(panZoomController.offset, panZoomController.getScale());
        long targetSize = ButtonsDatePickerLambda.times(panZoomController.offset, targetScale);
        float intBitsToFloat = Float.intBitsToFloat((int) (targetSize >> 32)) - Float.intBitsToFloat((int) (currentSize >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (targetSize & 4294967295L)) - Float.intBitsToFloat((int) (currentSize & 4294967295L));
        // Centroid position measured from the scaled content's leading edge: the centroid minus
        // the current offset, plus half of how far the scaled extent overhangs contentSize.
        float intBitsToFloat3 = (Float.intBitsToFloat((int) (centroid >> 32)) - ((Number) panZoomController.offsetXAnimatable.e()).floatValue()) + ((Float.intBitsToFloat((int) (currentSize >> 32)) - Float.intBitsToFloat((int) (panZoomController.contentSize >> 32))) * 0.5f);
        float intBitsToFloat4 = (Float.intBitsToFloat((int) (centroid & 4294967295L)) - ((Number) panZoomController.offsetYAnimatable.e()).floatValue()) + ((Float.intBitsToFloat((int) (currentSize & 4294967295L)) - Float.intBitsToFloat((int) (4294967295L & panZoomController.contentSize))) * 0.5f);
        // The new offset keeps the centroid fixed and then adds pan. For example, take width 100
        // at scale 1, target 2, offset x 0, centroid x 75 and pan 0: growth is 100, distance is
        // 75, and the result is 0 + 0 + (50 - 100 * 75 / 100) = -25.
        long floatToRawIntBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (pan >> 32)) + ((Number) panZoomController.offsetXAnimatable.e()).floatValue() + ((intBitsToFloat * 0.5f) - ((intBitsToFloat * intBitsToFloat3) / Float.intBitsToFloat((int) (currentSize >> 32)))));
        // y is masked to its low 32 bits so that a negative float's sign bits do not spill into
        // the x half.
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (pan & 4294967295L)) + ((Number) panZoomController.offsetYAnimatable.e()).floatValue() + ((intBitsToFloat2 * 0.5f) - ((intBitsToFloat2 * intBitsToFloat4) / Float.intBitsToFloat((int) (currentSize & 4294967295L))))) & 4294967295L) | (floatToRawIntBits << 32);
    }

    public final SelfieGuideline getZoomedBounds(float scale) {
        long scaledSize = ButtonsDatePickerLambda.times(this.offset, scale);
        // Each axis may move by half of the amount the scaled extent exceeds contentSize, floored
        // at 0. Width 300 over content 200 allows -50 to 50, and an extent no larger than the
        // content pins that axis to 0.
        float max = Math.max(Float.intBitsToFloat((int) (scaledSize >> 32)) - Float.intBitsToFloat((int) (this.contentSize >> 32)), 0.0f) * 0.5f;
        float max2 = Math.max(Float.intBitsToFloat((int) (scaledSize & 4294967295L)) - Float.intBitsToFloat((int) (4294967295L & this.contentSize)), 0.0f) * 0.5f;
        return new SelfieGuideline(-max, -max2, max, max2);
    }

    public final float getScale() {
        return ((Number) this.scaleAnimatable.e()).floatValue();
    }

    public final void setContentSize(long size) {
        // This one constant size is stored as 0 instead.
        if (size == 9205357640488583168L) {
            ButtonsDatePickerLambda.Companion.getClass();
            size = 0;
        }
        this.contentSize = size;
        ButtonsDatePickerLambda.Companion.getClass();
        // A zero size also resets offset to 0, so every scaled extent is zero too.
        if (ButtonsDatePickerLambda.isEqual(size, 0L)) {
            this.offset = 0L;
            return;
        }
        if (ButtonsDatePickerLambda.isEqual(0L, 0L)) {
            this.offset = this.contentSize;
            return;
        }
        this.offset = Float.intBitsToFloat((int) 0) / Float.intBitsToFloat((int) (4294967295L & 0)) > Float.intBitsToFloat((int) (this.contentSize >> 32)) / Float.intBitsToFloat((int) (this.contentSize & 4294967295L)) ? ButtonsDatePickerLambda.times(0L, Float.intBitsToFloat((int) (this.contentSize >> 32)) / Float.intBitsToFloat((int) 0)) : ButtonsDatePickerLambda.times(0L, Float.intBitsToFloat((int) (this.contentSize & 4294967295L)) / Float.intBitsToFloat((int) (4294967295L & 0)));
    }
}
