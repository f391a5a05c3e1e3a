/*
 * Exposes one constant two-entry int array named attributes.
 */
package co.fentetia.auth;

public abstract class R$styleable {

	public static final int[] attributes = {
    2130970037,
    2130970038
};
}
