/*
 * Single-method contract that takes two q0_2 values and returns a boolean verdict.
 */
package typechecker;

import o20.q0_2;

public interface TypeEqualityCheck {
    boolean check(q0_2 a, q0_2 b);
}
