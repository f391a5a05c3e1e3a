/*
 * Chooses between two UI styles, REBRAND and NORMAL.
 */
package co.fentetia.common.rebrand.style

enum class UiStyle {
  REBRAND, NORMAL
}
