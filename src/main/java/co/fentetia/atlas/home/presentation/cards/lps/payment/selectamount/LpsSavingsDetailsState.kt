/*
 * Separates savings details before the due date from those on or after it.
 */
package co.fentetia.atlas.home.presentation.cards.lps.payment.selectamount

enum class LpsSavingsDetailsState {
  BEFORE_DUE_DATE,

  FROM_DUE_DATE
}
