/*
 * Casts the stored value to a List on every createAnimation call and uses it as the keyframes of a
 * new PathAnimation, so a value that is not a List throws ClassCastException.
 */
package app.animation;

import app.config.ConfigHolder;

import java.util.List;

import keyframes.PathAnimation;

public final class PathValueFactory extends ConfigHolder {
    @Override
    public final PathAnimation createAnimation() {
        return new PathAnimation((List) this.value);
    }

    public PathValueFactory(int size, Object value) {
        super(size, value);
    }
}
