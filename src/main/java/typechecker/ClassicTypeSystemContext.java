/*
 * Member-less class that exposes one shared instance through INSTANCE.
 */
package typechecker;

public final class ClassicTypeSystemContext {
    public static final ClassicTypeSystemContext INSTANCE = new ClassicTypeSystemContext();
}
