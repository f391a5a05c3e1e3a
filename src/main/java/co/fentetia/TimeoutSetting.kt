/*
 * Sealed root of timeout values; a SpecifiedDuration sets a timeout, and UnspecifiedTimeout leaves
 * it unset.
 */
package co.fentetia

sealed interface TimeoutSetting
