/*
 * Holds one default that a ProviderLambda builds on first access and then reuses.
 */
package app.cache.disk;

import kotlin.Lazy;
import kotlin.LazyKt;

import providers.ProviderLambda;

public abstract class DiskCacheDefaults {
    public static final Lazy lazyDefault = LazyKt.lazy(new ProviderLambda(28));
}
