/*
 * Holds the paths, paints and gradient colors for drawing a shadow. applyColor makes three alpha
 * variants of one shadow color and gives the first one to startPaint. The static arrays hold
 * gradient colors with matching stop positions, three for one gradient and four for another.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorUtils;

public final class ShadowRenderer {

    public final Path shadowPath = new Path();

    public final Paint clearPaint = new Paint();
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Paint startPaint = new Paint();

    public int colorStart;
    public int colorMid;
    public int colorEnd;

    public static final int[] threeColors = new int[3];
    public static final float[] threeStops = new float[]{0, .5f, 1f};

    public static final int[] fourColors = new int[4];
    /**
     * The first two stops are both 0, so the first two colors meet at the start of the gradient.
     */
    public static final float[] fourStops = new float[]{0, 0, .5f, 1f};

    public ShadowRenderer() {
        // Safe to call first, because startPaint comes from a field initializer, which runs before
        // the constructor body.
        applyColor(-16777216);

        clearPaint.setColor(Color.TRANSPARENT);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);

        // Copies cornerPaint's dither flag and FILL style as they are now. Later changes to
        // cornerPaint do not reach edgePaint.
        edgePaint = new Paint(cornerPaint);
    }

    public void applyColor(int shadowColor) {
        // Alpha values for the start, middle and end of the shadow gradient
        colorStart = ColorUtils.setAlphaComponent(shadowColor, 68);
        colorMid = ColorUtils.setAlphaComponent(shadowColor, 20);
        colorEnd = ColorUtils.setAlphaComponent(shadowColor, 0);

        startPaint.setColor(colorStart);
    }
}
