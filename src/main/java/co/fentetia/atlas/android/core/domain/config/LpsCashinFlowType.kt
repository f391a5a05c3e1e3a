/*
 * Lists the cash-in flow variants; unlike the cashout enum, it has no NONE entry.
 */
package co.fentetia.atlas.android.core.domain.config

enum class LpsCashinFlowType {
    TIAB,
    ONE_DRAW,
    LOANS
}
