/*
 * Holds one DaoFactory, created when the class loads, as the static Companion field.
 */
package app.defaults2;

public final class Defaults {
    public static final DaoFactory Companion = new DaoFactory();
}
