/*
 * Stores a keyframe list with a kind code and, on each call, builds one of three animation types
 * from it. The kind chooses the class and, for the indexed and variant types, the second
 * constructor argument.
 */
package app.animation;

import app.config.ConfigHolder;

import java.util.List;

import keyframes.IndexedAnimation;
import keyframes.KeyframeAnimation;
import keyframes.ListAnimation;
import keyframes.VariantAnimation;

public final class ValueKeyframeFactory extends ConfigHolder {

    public final int kind2;

    public ValueKeyframeFactory(List value, int kind) {
        // The size passed to ConfigHolder is fixed at 9 for every instance, whatever the kind.
        super(9, value);
        this.kind2 = kind;
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        // For example, kind 3 gives a VariantAnimation with argument 1 and kind 5 a ListAnimation,
        // while any kind outside 0 to 5, negatives included, falls through to an IndexedAnimation
        // with argument 2.
        switch (this.kind2) {
            case 0:
                return new IndexedAnimation((List) this.value, 0);
            case 1:
                return new VariantAnimation((List) this.value, 0);
            case 2:
                return new IndexedAnimation((List) this.value, 1);
            case 3:
                return new VariantAnimation((List) this.value, 1);
            case 4:
                return new VariantAnimation((List) this.value, 2);
            case 5:
                return new ListAnimation((List) this.value);
            default:
                return new IndexedAnimation((List) this.value, 2);
        }
    }
}
