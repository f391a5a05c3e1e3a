/*
 * Selects which savings breakdown layout the payment sheet shows, relative to the due date.
 */
package co.fentetia.atlas.lps.presentation.payment.selectamount

enum class LpsSavingsDetailsState {
    BEFORE_DUE_DATE,
    FROM_DUE_DATE
}
