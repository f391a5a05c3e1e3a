/*
 * Lists the icons shown beside qualification instructions.
 */
package co.fentetia.wallet.benefits.domain.model

enum class QualificationIcon {
    CASH_IN, HOLD_AMOUNT, DEFAULT
}
