/*
 * Reads refField from the value through the lazy holder. The result is null when the holder or
 * field is absent, or when the value read is not a CompositionContext.
 */
package com.uxcam.internals.screenaction

import androidx.compose.runtime.CompositionContext

internal object CompositionContextLookup : (Any?) -> CompositionContext? {
  override fun invoke(modifier: Any?): CompositionContext? =
    com.uxcam.internals.screenaction.ScreenActionLazyDelegates.lazyInstance.value?.refField?.get(modifier) as? CompositionContext
}
