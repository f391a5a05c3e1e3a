/*
 * Not a SpecifiedDuration, so the timeout helpers skip that timeout.
 */
package co.fentetia

object UnspecifiedTimeout : TimeoutSetting
