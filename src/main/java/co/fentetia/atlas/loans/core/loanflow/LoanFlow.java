package co.fentetia.atlas.loans.core.loanflow;

/**
 * Declares no members, so it only gives implementations a shared type.
 */
public interface LoanFlow {
}
