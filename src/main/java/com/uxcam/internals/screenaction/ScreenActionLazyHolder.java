/*
 * Holds a lazy value whose initializer is ScreenActionInitializer.instance.
 */
package com.uxcam.internals.screenaction;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ScreenActionLazyHolder {
    public static final Lazy lazyInstance = LazyKt.a(ScreenActionInitializer.instance);
}
