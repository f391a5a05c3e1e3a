/*
 * Empty marker interface that adds nothing beyond LeafMarker.
 */
package app.compat3;

public interface TypedMarker extends LeafMarker {
}
