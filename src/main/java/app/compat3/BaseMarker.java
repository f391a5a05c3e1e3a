/*
 * Empty marker interface, the root of the chain of markers below.
 */
package app.compat3;

public interface BaseMarker {
}
