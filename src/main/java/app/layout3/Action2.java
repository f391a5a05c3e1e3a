/*
 * Declares a callback with no arguments and no result, run through apply.
 */
package app.layout3;

public interface Action2 {
    // () -> Unit
    void apply();
}
