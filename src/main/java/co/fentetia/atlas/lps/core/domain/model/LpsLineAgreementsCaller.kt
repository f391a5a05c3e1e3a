/*
 * Names the three possible callers: withdrawal, line details and borrowing history.
 */
package co.fentetia.atlas.lps.core.domain.model

enum class LpsLineAgreementsCaller {
    WITHDRAWAL,
    LINE_DETAILS,
    BORROWING_HISTORY
}
