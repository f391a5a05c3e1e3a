/*
 * Immutable holder of a count and a limit, set once at construction, with a shared Companion
 * instance.
 */
package android.compat;

import kotlin.jvm.functions.Function1;

public final class BoundedConfig {

    public static final CompanionHolder Companion = new CompanionHolder();

    public final int count;

    public final int limit;

    public BoundedConfig(final int count, final int limit, final Function1 function1) {
        super();
        this.count = count;
        this.limit = limit;
    }

}
