/*
 * Holds a shared holder instance and one default m_2, both created at class initialization.
 */
package typechecker;

import typechecker.m_2;

public final class TypeCheckerHolder {
    public static final TypeCheckerHolder INSTANCE = new TypeCheckerHolder();
    public static final m_2 defaultInstance = new m_2();
}
