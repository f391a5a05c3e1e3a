/*
 * Lists the cashout flow variants a caller can choose between, including NONE.
 */
package co.fentetia.atlas.android.core.domain.config

enum class LPSCashoutFlowType {
    DISBURSEMENT_CARD_NAVIGATOR,
    POPULAR_BANKS_CASHOUT,
    NONE
}
