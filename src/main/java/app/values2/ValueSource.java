/*
 * Declares one method that returns a String value to callers.
 */
package app.values2;

public interface ValueSource {
    String getValue();
}
