/*
 * A single-method contract that maps one untyped object to another.
 */
package app.eventstore;

public interface Transformer {
	Object apply(Object obj);
}
