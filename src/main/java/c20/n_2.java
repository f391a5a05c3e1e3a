/*
 * Implements i00.a_2 with an invoke that never returns, because throw null always raises
 * NullPointerException.
 */
package c20;

public final class n_2 implements i00.a_2 {
    @Override
    public final Object invoke() {
        throw null;
    }
}
