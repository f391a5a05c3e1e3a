/*
 * Version helper whose constructors ignore every argument; the list overload only delegates to the
 * string one.
 */
package animation;

import java.util.ArrayList;

import version.ComposeEffectHelper;

public final class ExtenderStub extends ComposeEffectHelper {

    public ExtenderStub(ArrayList<Timing> animatorSet, String customAnimatorId) {
        this(customAnimatorId);
    }

    public ExtenderStub(String customAnimatorId) {}
}
