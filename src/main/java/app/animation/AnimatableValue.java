/*
 * Contract for values that build a keyframe animation and report whether they are static.
 */
package app.animation;

import java.util.List;

import keyframes.KeyframeAnimation;

public interface AnimatableValue {
    KeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
