/*
 * Builds a ComposerReflectionCache, giving null if construction throws anything.
 */
package com.uxcam.internals.screenaction

internal object ComposeStateHolderFactory : (() -> ComposerReflectionCache?) {
  override fun invoke(): ComposerReflectionCache? =
    runCatching { ComposerReflectionCache() }.getOrNull()
}
