/*
 * Singleton subclass of the a_2 checker base that adds no members of its own.
 */
package typechecker;

public final class TypeCheckerIsolated extends kotlin.reflect.jvm.internal.impl.types.checker.a_2 {
    public static final TypeCheckerIsolated INSTANCE = new TypeCheckerIsolated();
}
