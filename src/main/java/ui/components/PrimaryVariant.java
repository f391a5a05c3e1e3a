/*
 * Variant with two distinct instances, PRIMARY and SECONDARY, which are told apart only by
 * identity.
 */
package ui.components;

public final class PrimaryVariant implements Variant {
    public static final PrimaryVariant PRIMARY = new PrimaryVariant();
    public static final PrimaryVariant SECONDARY = new PrimaryVariant();
}
