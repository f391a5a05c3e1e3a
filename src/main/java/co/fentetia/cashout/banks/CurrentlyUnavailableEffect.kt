/*
 * The one effect the dialog handles: Dismiss closes it.
 */
package co.fentetia.cashout.banks

sealed interface CurrentlyUnavailableEffect {
  data object Dismiss : CurrentlyUnavailableEffect
}
