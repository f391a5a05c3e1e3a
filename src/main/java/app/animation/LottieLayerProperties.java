/*
 * Holds a layer's animatable properties as public final references and implements the content
 * factory interface without producing any content. The full constructor sets all twelve properties
 * once, while the no-argument constructor sets every one of them to null. Only hasUpdated can
 * change after construction.
 */
package app.animation;

import app.util3.TransformValue;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.z_2;

import layermodel.LayerModel;

import shapecontent.DrawContent;

import shapes.ContentFactory;

public final class LottieLayerProperties implements ContentFactory {
    public final TransformValue transform;
    public final AnimatableValue position;
    public final ValueKeyframeFactory rotation;
    public final PathValueFactory scale;
    public final ValueKeyframeFactory opacity;
    public final PathValueFactory skew;
    public final PathValueFactory skewAngle;
    public final PathValueFactory startOpacity;
    public final PathValueFactory endOpacity;
    public final PathValueFactory innerShape;
    public final PathValueFactory outerShape;
    public final PathValueFactory dashPattern;
    /**
     * Starts false, and no code in this class reads or sets it after construction.
     */
    public boolean hasUpdated = false;

    /**
     * Passes null for all twelve properties, so every one of them must be null-checked before use.
     */
    public LottieLayerProperties() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Always returns null, so this factory adds no drawable content for the layer and callers must
     * accept a null result.
     */
    @Override
    public final DrawContent createContent(z_2 drawable, j_2 composition, LayerModel layer) {
        return null;
    }

    /**
     * Stores each argument reference as given, with no validation or null checks.
     */
    public LottieLayerProperties(TransformValue transform, AnimatableValue position, ValueKeyframeFactory rotation, PathValueFactory scale, ValueKeyframeFactory opacity, PathValueFactory skew, PathValueFactory skewAngle, PathValueFactory startOpacity, PathValueFactory endOpacity, PathValueFactory innerShape, PathValueFactory outerShape, PathValueFactory dashPattern) {
        this.transform = transform;
        this.position = position;
        this.rotation = rotation;
        this.scale = scale;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.innerShape = innerShape;
        this.outerShape = outerShape;
        this.dashPattern = dashPattern;
    }
}
