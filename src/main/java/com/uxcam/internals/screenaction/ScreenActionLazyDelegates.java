/*
 * Lazily creates one shared value from ComposeStateHolderFactory; PUBLICATION mode may run the
 * factory concurrently but keeps the first result.
 */
package com.uxcam.internals.screenaction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class ScreenActionLazyDelegates {
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ComposeStateHolderFactory.instance);
}
