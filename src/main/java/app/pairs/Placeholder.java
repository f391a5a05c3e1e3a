/*
 * Declares an empty final class that holds no state and has no methods.
 */
package app.pairs;

public final class Placeholder {
}
