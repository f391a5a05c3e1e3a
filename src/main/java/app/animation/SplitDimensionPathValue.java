/*
 * Combines two separately animated path values, one for each axis, into a single animatable value.
 * Each createAnimation call builds a fresh animation for each axis and wraps the pair in a
 * SplitAnimation.
 */
package app.animation;

import java.util.List;

import keyframes.KeyframeAnimation;
import keyframes.SplitAnimation;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final PathValueFactory xPath;
    public final PathValueFactory yPath;

    public SplitDimensionPathValue(PathValueFactory xPath, PathValueFactory yPath) {
        this.xPath = xPath;
        this.yPath = yPath;
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        return new SplitAnimation(this.xPath.createAnimation(), this.yPath.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        // There is no combined keyframe list, so every call throws and keyframes can only be read
        // through xPath or yPath.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both axes are static; one animated axis makes the whole value animated.
        return this.xPath.isStatic() && this.yPath.isStatic();
    }
}
