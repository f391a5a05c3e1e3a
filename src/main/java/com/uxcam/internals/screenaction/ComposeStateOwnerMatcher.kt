/*
 * Matches only non-null values whose exact runtime class is the holder's holderClass. Subclasses
 * do not match.
 */
package com.uxcam.internals.screenaction

internal class ComposeStateOwnerMatcher(private val holder: ComposerReflectionCache) : (Any?) -> Boolean {
  override fun invoke(value: Any?): Boolean =
    value != null && value.javaClass == holder.holderClass
}
