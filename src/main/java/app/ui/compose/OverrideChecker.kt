package app.ui.compose

import app.ui.compose.a_2
import app.ui.compose.b_2
import app.ui.compose.f_2
import app.ui.compose.n_2
import b10.j0_2
import kotlin.reflect.jvm.internal.impl.descriptors.`CallableMemberDescriptor$Kind`
import kotlin.reflect.jvm.internal.impl.resolve.`OverridingUtil$OverrideCompatibilityInfo$Result`
import app.work.v_2
import y00.d0_2
import y00.o0_2
import y00.t0
import y00.w_2

/**
 * Equivalence checks between declarations. Callables match only when each overrides the other, and
 * type parameters match by container and index.
 */
object OverrideChecker {

    /**
     * Follows fake overrides down through their overridden declaration and returns that
     * declaration's source, or null when a fake override has no overridden declaration to follow.
     */
    @JvmStatic
    fun getOriginalSource(b: y00.b_2): o0_2? {
        var current: y00.b_2 = b
        while (true) {
            // Anything that is not a callable ends the walk, and its own source is returned.
            val member = current as? y00.c_2 ?: break
            if (member.kind != `CallableMemberDescriptor$Kind`.FAKE_OVERRIDE) {
                break
            }
            val overridden: Collection<*> = member.f()
            // Continues from the overridden declaration given by v_2.x1, and returns null as soon
            // as that yields null.
            current = v_2.x1(overridden) as y00.c_2? ?: return null
        }
        return current.source
    }

    /**
     * Compares two declarations: classifiers by their [y00.g_2.m] value, type parameters via
     * [areTypeParamsEquivalent], callables by name, container and mutual overridability,
     * package fragments by their [j0_2.e] value, and anything else with [Any.equals].
     */
    fun areEquivalent(a: y00.j_2?, b: y00.j_2?, checkIgnoringIndices: Boolean): Boolean {
        // Both classifiers are viewed as g_2, and only their m() values decide.
        if (a is y00.e_2 && b is y00.e_2) {
            val first: y00.g_2 = a
            val second: y00.g_2 = b
            return first.m() == second.m()
        }
        if (a is t0 && b is t0) {
            return areTypeParamsEquivalent(a, b, checkIgnoringIndices, a_2.b)
        }
        if (a is y00.b_2 && b is y00.b_2) {
            // Identical objects return true at once, without any override check.
            if (a != b) {
                if (a.name == b.name
                    && (a !is w_2 || b !is w_2 || a.i0() == b.i0())
                    && (a.e_6() != b.e_6() || checkIgnoringIndices && getOriginalSource(a) == getOriginalSource(b))
                    && !f_2.o(a) && !f_2.o(b)
                ) {
                    val firstContainer = a.e_6()
                    val secondContainer = b.e_6()
                    // Callable containers never count as equivalent here.
                    if (firstContainer !is y00.c_2 && secondContainer !is y00.c_2
                        && areEquivalent(firstContainer, secondContainer, checkIgnoringIndices)
                    ) {
                        // The equality built from this pair and flag is what n_2 uses during the
                        // two compatibility checks below.
                        val equality = b_2(a, b, checkIgnoringIndices)
                        val typeChecker = n_2(equality)
                        val result = typeChecker.m(a, b, null, true).c()
                        val overridable = `OverridingUtil$OverrideCompatibilityInfo$Result`.OVERRIDABLE
                        // Both declarations must be overridable by each other.
                        if (result == overridable && typeChecker.m(b, a, null, true).c() == overridable) {
                            return true
                        }
                    }
                }
                // Distinct declarations that fail any test above are not equivalent.
                return false
            }
            return true
        }
        if (a is d0_2 && b is d0_2) {
            // Assumes every d0_2 here is also a j0_2, otherwise a ClassCastException is thrown.
            return (a as j0_2).e == (b as j0_2).e
        }
        return a == b
    }

    /**
     * Distinct type parameters match only when they sit in different but equivalent containers and
     * have the same index.
     */
    fun areTypeParamsEquivalent(
        a: t0,
        b: t0,
        checkIgnoringIndices: Boolean,
        typeParamsEqual: Function2<*, *, *>
    ): Boolean {
        if (a != b) {
            // Distinct type parameters in the same container are never equivalent, even with equal
            // indices.
            if (a.e_6() != b.e_6()) {
                val firstContainer = a.e_6()
                val secondContainer = b.e_6()
                // Callable containers are compared with the supplied callback instead of recursively.
                val containersEqual = if (firstContainer !is y00.c_2 && secondContainer !is y00.c_2) {
                    areEquivalent(firstContainer, secondContainer, checkIgnoringIndices)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (typeParamsEqual as Function2<Any?, Any?, Any?>).invoke(firstContainer, secondContainer) as Boolean
                }
                // For example, parameters at index 0 and index 1 of equivalent containers still
                // compare false.
                if (containersEqual && a.index == b.index) {
                    return true
                }
            }
            return false
        }
        return true
    }
}
