/*
 * Supplies a value on demand through a single get method.
 */
package app.device;

public interface ValueProvider {
    Object get();
}
