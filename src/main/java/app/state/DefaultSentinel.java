/*
 * Empty subclass of EmptyGroup; EmptyGroup.EMPTY_INSTANCE holds one instance of it.
 */
package app.state;

public final class DefaultSentinel extends EmptyGroup {
}
