/*
 * An empty interface, so implementing it requires no methods.
 */
package app.lambda2;

public interface Marker {
}
