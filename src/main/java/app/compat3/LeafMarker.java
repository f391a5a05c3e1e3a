/*
 * Empty marker interface that adds nothing beyond ChildMarker.
 */
package app.compat3;

public interface LeafMarker extends ChildMarker {
}
