/*
 * Fixes instance at interface initialization to the single default m_2 held by TypeCheckerHolder.
 */
package typechecker;

import typechecker.m_2;

public interface TypeCheckerProvider {
    final m_2 instance = createChecker();

    static m_2 createChecker() {
        TypeCheckerRoot.Companion.getClass();
        return TypeCheckerHolder.defaultInstance;
    }
}
