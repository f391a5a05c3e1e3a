/*
 * Empty marker interface that adds nothing beyond BaseMarker.
 */
package app.compat3;

public interface ChildMarker extends BaseMarker {
}
