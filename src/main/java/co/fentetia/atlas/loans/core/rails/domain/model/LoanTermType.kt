/*
 * Names three loan term kinds: two bullet variants and instalment.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

enum class LoanTermType {
    SHORT_TERM_BULLET,
    INSTALMENT,
    LONG_TERM_BULLET
}
