/*
 * Abstract base with no methods that statically holds a companion and a DefaultSentinel instance.
 */
package app.state;

public abstract class EmptyGroup {
    public static final EmptyGroupCompanion Companion = new EmptyGroupCompanion();
    public static final DefaultSentinel EMPTY_INSTANCE = new DefaultSentinel();
}
