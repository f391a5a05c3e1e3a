/*
 * Marks a TimeoutSetting that makes the timeout helpers set 10 seconds.
 */
package co.fentetia

sealed interface SpecifiedDuration : TimeoutSetting
