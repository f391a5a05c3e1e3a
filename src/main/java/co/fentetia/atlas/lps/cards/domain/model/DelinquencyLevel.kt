/*
 * Four delinquency levels visible only within this module, with ordinals running from INITIAL at 0
 * to CRITICAL at 3.
 */
package co.fentetia.atlas.lps.cards.domain.model

internal enum class DelinquencyLevel {
  INITIAL,
  MODERATE,
  SEVERE,
  CRITICAL
}
