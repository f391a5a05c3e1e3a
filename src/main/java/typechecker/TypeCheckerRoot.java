/*
 * Extends the provider contract and exposes the shared TypeCheckerHolder as Companion.
 */
package typechecker;

public interface TypeCheckerRoot extends TypeCheckerProvider {
    public static final TypeCheckerHolder Companion = TypeCheckerHolder.INSTANCE;
}
