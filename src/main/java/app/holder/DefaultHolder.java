/*
 * Empty Holder implementation with no members, used as the interface's shared INSTANCE.
 */
package app.holder;

public final class DefaultHolder implements Holder {
}
