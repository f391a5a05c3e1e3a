/*
 * Singleton visibility marker for protected static members. It normalizes to plain protected and
 * displays as protected with a block-comment note.
 */
package visibility;

import descriptors.ProtectedModifier;
import descriptors.VisibilityModifier;

public final class ProtectedStaticModifier extends VisibilityModifier {
    /**
     * Created with isPublicApi set to true.
     */
    public static final ProtectedStaticModifier INSTANCE = new ProtectedStaticModifier("protected_static", true);

    public ProtectedStaticModifier(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public final VisibilityModifier normalize() {
        return ProtectedModifier.INSTANCE;
    }

    @Override
    public final String displayName() {
        return "protected/*protected static*/";
    }
}
